/*
 * Distinguishes creating a new address from editing an existing one.
 */
package com.dorbetec.mine.consts

enum class AddAddressType{
    ADD,
    EDIT

}
