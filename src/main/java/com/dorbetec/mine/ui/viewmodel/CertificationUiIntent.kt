package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

/**
 * PostInfo carries the form input; Empty and Idle hold no data, so they are singletons.
 */
sealed class CertificationUiIntent : IUiIntent {
    data class PostInfo(val name: String, val idCard: String) : CertificationUiIntent()
    object Empty : CertificationUiIntent()
    object Idle : CertificationUiIntent()
}
