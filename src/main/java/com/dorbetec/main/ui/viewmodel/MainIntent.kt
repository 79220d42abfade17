/*
 * Defines the closed set of Main intents; four are payload-free singletons, and only ReadMessage
 * carries data.
 */
package com.dorbetec.main.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class MainIntent : IUiIntent {

    object Start: MainIntent()
    object Stop: MainIntent()
    object Refresh: MainIntent()
    object Back: MainIntent()
    data class ReadMessage(val messageId: String): MainIntent()

}
