/*
 * ARouter-provided address service: refreshes the city with an optional callback, and delivers the
 * default address.
 */
package com.dorbetec.mine.export.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.dorbetec.mine.export.bean.AddressBean

interface IAddressService : IProvider {

    fun updateCity(callback: (() -> Unit)? = null)

    fun getDefault(success: (AddressBean) -> Unit)
}
