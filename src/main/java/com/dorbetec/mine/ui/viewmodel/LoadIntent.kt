/*
 * Defines a single load request as the only case of this sealed intent type.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class LoadIntent : IUiIntent {
    object Load : LoadIntent()
}
