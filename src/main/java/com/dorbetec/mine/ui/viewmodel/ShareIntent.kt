/*
 * Share intents; ShareRequest is a singleton because it carries no data.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class ShareIntent : IUiIntent {
    object ShareRequest : ShareIntent()
}
