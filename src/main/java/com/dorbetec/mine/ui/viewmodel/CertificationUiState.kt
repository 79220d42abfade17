/*
 * Holds the certification screen's form values and display settings, with defaults for an editable
 * form that has not been certified.
 */
package com.dorbetec.mine.ui.viewmodel

import androidx.annotation.ColorRes

import com.dorbetec.mine.R
import com.dorbetec.personalize.mvi.IUiState

data class CertificationUiState(
    val name: String = "",
    var idCard: String = "",
    val isChecked: Boolean = false,
    val isPostSuccess: Boolean = false,
    val buttonText: String = "提交",
    val isOperable: Boolean = true,
    val statusText: String = "未认证",
    @ColorRes val rightTextColor: Int = R.color.color_red,
) : IUiState
