/*
 * Address list intents; the data-class cases are equal when their ids match, so DeleteAddress("7")
 * equals another DeleteAddress("7").
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

/**
 * DeleteAddress and SetDefaultAddress pick the target address by its id string.
 */
sealed class AddressListIntent : IUiIntent {
    object Refresh : AddressListIntent()
    data class DeleteAddress(val id: String) : AddressListIntent()
    data class SetDefaultAddress(val id: String) : AddressListIntent()
}
