/*
 * Address states, each with an integer code: 1 normal, 2 default.
 */
package com.dorbetec.mine.export.consts

enum class AddressStatus(val status: Int) {
    NORMAL(1), DEFAULT(2)
}
