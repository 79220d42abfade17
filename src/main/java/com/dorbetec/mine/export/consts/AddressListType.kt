/*
 * Mode passed under the key "type" when opening the address list route.
 */
package com.dorbetec.mine.export.consts

enum class AddressListType { SELECT, QUERY }
