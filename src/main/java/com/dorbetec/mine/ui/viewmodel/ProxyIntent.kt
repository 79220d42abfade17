/*
 * Intent set with a single Init object, carrying no data.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class ProxyIntent : IUiIntent {
    object Init : ProxyIntent()
}
