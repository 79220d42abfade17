/*
 * User-info loading state: Loading until a bean arrives, then Success wrapping it.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.login.export.bean.UserInfoBean

sealed class UserInfoResult {
    object Loading : UserInfoResult()
    data class Success(val userInfo: UserInfoBean) : UserInfoResult()
}
