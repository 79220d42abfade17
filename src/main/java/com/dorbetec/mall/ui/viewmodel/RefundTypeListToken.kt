/*
 * Gson TypeToken that keeps List<RefundTypeBean> as a generic type at runtime.
 */
package com.dorbetec.mall.ui.viewmodel

import com.google.gson.reflect.TypeToken
import com.dorbetec.mall.bean.RefundTypeBean

class RefundTypeListToken : TypeToken<List<RefundTypeBean>>()
