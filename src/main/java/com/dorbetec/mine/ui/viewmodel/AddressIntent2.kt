package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

/**
 * DeleteAddress and SetDefaultAddress pick the target address by its id string.
 */
sealed class AddressIntent2 : IUiIntent {
    object Refresh : AddressIntent2()
    data class DeleteAddress(val id: String) : AddressIntent2()
    data class SetDefaultAddress(val id: String) : AddressIntent2()
}
