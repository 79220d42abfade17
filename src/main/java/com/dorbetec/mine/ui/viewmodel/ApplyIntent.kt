/*
 * Defines one intent that carries four required applicant fields, all passed as strings.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class ApplyIntent : IUiIntent {
    data class Apply(
        val name: String,
        val idCard: String,
        val phone: String,
        val cityId: String,
        ) : ApplyIntent()
}
