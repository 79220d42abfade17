/*
 * Three states of a spec value, which SkuAdapter maps onto the view's selected and enabled flags.
 */
package com.dorbetec.mall.ui.dialog.sku

/**
 * State of one spec value in the picker.
 */
enum class ChildStatus {
    NORMAL, SELECTED, DISABLED
}
