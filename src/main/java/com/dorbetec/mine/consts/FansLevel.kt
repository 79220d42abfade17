/*
 * Maps each fan tier to the lowercase string key used for it.
 */
package com.dorbetec.mine.consts

enum class FansLevel(val type: String) {
    TOPPER("topper"),
    HEADER("header"),
    VILLAGER("villager"),
    INVALID("invalid")

}
