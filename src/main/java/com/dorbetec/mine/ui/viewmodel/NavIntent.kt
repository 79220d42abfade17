/*
 * Offers exactly two navigation intents, Primary and Secondary, as the sealed type's only cases.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class NavIntent : IUiIntent {
    object Primary : NavIntent()
    object Secondary : NavIntent()
}
