/*
 * Immutable holder of one address's id, name, phone and text.
 */
package com.dorbetec.mall.ui.viewmodel

data class AddressUiState(
    val addressId: String,
    val name: String,
    val phone: String,
    val address: String,
)
