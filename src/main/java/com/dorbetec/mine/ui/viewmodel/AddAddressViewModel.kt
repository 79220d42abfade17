/*
 * Handles intents for an address add/edit screen. GetAreaIntent looks up an area through
 * AddressRepository, stores its codes in the public fields and shows its name. AddAddressIntent
 * and UpdateAddressIntent run validateParam first and, only if it passes, send the param unchanged
 * to the repository through request. Every result reaches the screen as a copied
 * AddAddressUiState, where area holds the area name and success turns true after a save.
 */
package com.dorbetec.mine.ui.viewmodel

import android.util.Log
import com.dorbetec.mine.bean.EditAddressParam
import com.dorbetec.mine.data.AddressRepository
import com.dorbetec.personalize.ktx.showToast
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddAddressViewModel @Inject constructor(
    private val addressRepository: AddressRepository
) : MviViewModel<AddAddressUiState, AddressIntent>() {

    /**
     * Province and city codes and the area id, filled by GetAreaIntent or the city dialog; empty
     * until then.
     */
    var cityName: String = ""
    var provinceName: String = ""
    var areaId: String = ""

    /**
     * The screen starts with success false and an empty area name.
     */
    override fun createInitialState(): AddAddressUiState {
        return AddAddressUiState(false, "")
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        Log.d("TAG", "uiIntent=$uiIntent")
        when (uiIntent) {
            is AddressIntent.GetAreaIntent -> {
                // A null area clears all three fields and the shown area name, so no stale codes
                // from an earlier lookup remain.
                addressRepository.getArea(uiIntent.areaId) { area ->
                    Log.d("TAG", "city=$area")
                    cityName = area?.cityId ?: ""
                    provinceName = area?.provinceId ?: ""
                    areaId = area?.areaId ?: ""
                    Log.d("TAG", "area=${area?.areaName}")
                    // Only area is copied, so success keeps its current value.
                    sendUiState {
                        copy(area = area?.areaName ?: "")
                    }
                }
            }
            is AddressIntent.AddAddressIntent -> {
                // Nothing is sent on failed validation; validateParam has already shown the toast,
                // and success stays false.
                if (validateParam(uiIntent.param)) {
                    request({
                        addressRepository.addAddress(uiIntent.param)
                    }) {
                        // Only onSuccess is set here, so a failed request never flips
                        // success.
                        onSuccess = {
                            showToast("添加成功")
                            sendUiState {
                                copy(success = true)
                            }
                        }
                    }
                }
            }
            is AddressIntent.UpdateAddressIntent -> {
                // Follows the same validate-then-request path as AddAddressIntent, with only the
                // repository call and the toast text differing.
                if (validateParam(uiIntent.param)) {
                    request({
                        addressRepository.updateAddress(uiIntent.param)
                    }) {
                        onSuccess = {
                            showToast("修改成功")
                            sendUiState {
                                copy(success = true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The checks run in order and the first blank field decides the message. With name and phone
     * both blank, only the name message is shown.
     */
    fun validateParam(paramValue: EditAddressParam): Boolean {
        val result: String = when {
            paramValue.name.isNullOrBlank() -> "请输入收货人姓名"
            paramValue.phone.isNullOrBlank() -> "请输入联系号码"
            paramValue.cityId.isNullOrBlank() -> "请选择收货区域"
            paramValue.address.isNullOrBlank() -> "请输入详细地址"
            else -> ""
        }
        // An empty result means every check passed.
        if (result.isNotBlank()) {
            showToast(result)
            return false
        }
        return true
    }

}
