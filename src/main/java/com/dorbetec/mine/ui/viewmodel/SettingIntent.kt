/*
 * Intent set with one case, Logout, a data-free singleton object.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class SettingIntent : IUiIntent {
    object Logout : SettingIntent()
}
