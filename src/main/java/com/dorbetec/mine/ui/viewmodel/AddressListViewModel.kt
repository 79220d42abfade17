/*
 * Holds the address list screen's state and turns refresh, delete and set-default intents into
 * repository requests. Delete updates the held list locally, while set-default dispatches a
 * refresh instead.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.bean.EditAddressParam
import com.dorbetec.mine.data.AddressRepository
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddressListViewModel @Inject constructor(
    private val repository: AddressRepository
) : MviViewModel<AddressListUiState, AddressListIntent>() {

    /**
     * The list starts empty and stays so until a Refresh request succeeds.
     */
    override fun createInitialState(): AddressListUiState = AddressListUiState(ArrayList())

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is AddressListIntent.Refresh -> {
                request({ repository.listAddresses() }) {
                    // A null result is stored as an empty list, so addressList stays non-null.
                    onSuccess { data ->
                        sendUiState { copy(addressList = data ?: ArrayList()) }
                    }
                }
            }
            is AddressListIntent.DeleteAddress -> {
                request({ repository.deleteAddress(uiIntent.id) }) {
                    onSuccess {
                        // Keeps every entry whose id differs from the deleted one, in its existing
                        // order.
                        sendUiState { copy(addressList = uiStateFlow.value.addressList.filter { it.id != uiIntent.id }) }
                    }
                }
            }
            is AddressListIntent.SetDefaultAddress -> {
                val param = EditAddressParam(id = uiIntent.id, status = 2)
                request({ repository.updateAddress(param) }) {
                    onSuccess {
                        // No default flag is changed locally; the list only changes when this
                        // refresh succeeds.
                        dispatch(AddressListIntent.Refresh) // Reload list to update UI
                    }
                }
            }
        }
    }
}
