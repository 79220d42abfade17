package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.bean.EditAddressParam
import com.dorbetec.personalize.mvi.IUiIntent

sealed class AddressIntent : IUiIntent {
    /**
     * The area id is a String and is passed through unparsed.
     */
    data class GetArea(val areaId: String) : AddressIntent()
    data class Add(val param: EditAddressParam) : AddressIntent()
    data class Update(val param: EditAddressParam) : AddressIntent()
}
