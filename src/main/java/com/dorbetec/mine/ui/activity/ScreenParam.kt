/*
 * Bundles optional status, type and time values; any value not supplied stays null.
 */
package com.dorbetec.mine.ui.activity

data class ScreenParam(
    val statusValue: Int? =null,
    val typeValue: Int? = null,
    val timeValue: Long? = null
)
