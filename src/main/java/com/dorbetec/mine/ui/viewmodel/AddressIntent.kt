/*
 * Intents for address screens: look up an area by id, or add or update an address.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.bean.EditAddressParam
import com.dorbetec.personalize.mvi.IUiIntent

sealed class AddressIntent : IUiIntent {
    data class GetAreaIntent(val areaId: String) : AddressIntent()
    /**
     * Adding and updating both carry an EditAddressParam.
     */
    data class AddAddressIntent(val param: EditAddressParam) : AddressIntent()
    data class UpdateAddressIntent(val param: EditAddressParam) : AddressIntent()
}
