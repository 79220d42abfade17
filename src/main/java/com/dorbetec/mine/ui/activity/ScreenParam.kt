package com.dorbetec.mine.ui.activity

/**
 * Every filter defaults to null, so an unset field applies no filter.
 */
data class ScreenParam(
    val status: Int? =null,
    val type: Int? = null,
    val time: Long? = null
)
