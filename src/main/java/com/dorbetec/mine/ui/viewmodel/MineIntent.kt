/*
 * Sealed intent base for the mine screen; this file declares no subtypes.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class MineIntent : IUiIntent
