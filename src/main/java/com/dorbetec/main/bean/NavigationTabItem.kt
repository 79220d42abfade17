/*
 * Holds a navigation tab's title and icons, plus mutable unread-count and selection state.
 */
package com.dorbetec.main.bean

import androidx.annotation.DrawableRes

data class NavigationTabItem(
    val title: String,
    @DrawableRes val normalIcon: Int,
    @DrawableRes val selectIcon: Int
) {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore these two fields.
     */
    var unReadCount: Int = 0
    var isSelected: Boolean = false
}
