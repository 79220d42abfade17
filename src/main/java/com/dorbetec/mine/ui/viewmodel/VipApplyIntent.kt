/*
 * Bundles name, ID number and phone into one apply intent for a single submission.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class VipApplyIntent : IUiIntent {
    data class Apply(val name: String, val idCard: String, val phone: String) : VipApplyIntent()
}
