/*
 * Main screen tabs, whose index values feed the main route's index.
 */
package com.dorbetec.main.export.consts

enum class MainNavigation(val index: Int) {
    HOME(0), MALL(1), CART(2), MINE(3)
}
