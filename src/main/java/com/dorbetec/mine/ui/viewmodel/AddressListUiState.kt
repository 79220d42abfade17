/*
 * Holds the address beans shown in a list as one MVI UI state.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.export.bean.AddressBean
import com.dorbetec.personalize.mvi.IUiState

data class AddressListUiState(
    val addressList: List<AddressBean>
) : IUiState
