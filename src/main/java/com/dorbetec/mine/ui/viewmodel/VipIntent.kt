/*
 * Defines one Default intent as the only case of this sealed type.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class VipIntent : IUiIntent {
    object Default : VipIntent()
}
