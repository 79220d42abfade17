/*
 * Takes user info beans from a flow and stores the phone number in the activity, with the raw
 * value going to its field and a masked copy to the view.
 */
package com.dorbetec.mine.ui.activity

import com.dorbetec.login.export.bean.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector
import app.util.ValidatorUtils

class PhoneCollector(private val activity: SafeActivity) :
    FlowCollector<UserInfoBean> {
    override suspend fun emit(value: UserInfoBean) {
        updatePhone(value)
    }

    private fun updatePhone(bean: UserInfoBean) {
        // A null phone becomes an empty string, so the activity's phone field stays non-null.
        activity.phone = bean.phone ?: ""
        activity.contentBinding.phone.text = bean.phone?.let {
            ValidatorUtils.maskPhone(
                it
            )
        }
    }
}
