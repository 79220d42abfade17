/*
 * Holds a recipient's name, phone and address as one immutable value.
 */
package com.dorbetec.mall.ui.viewmodel

data class OrderAddress(val name: String, val phone: String, val address: String)
