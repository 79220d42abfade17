/*
 * Defines the certification actions a screen can send as MVI intents: submit the form, toggle the
 * agreement, or load user info.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class CertificationUiIntent : IUiIntent {
    /**
     * Carries the entered name and ID number together so that one intent holds the whole
     * submission.
     */
    data class SubmitCertificationIntent(val name: String, val idCard: String) : CertificationUiIntent()
    object ToggleAgreementIntent : CertificationUiIntent()
    object LoadUserInfoIntent : CertificationUiIntent()
}
