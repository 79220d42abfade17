/*
 * Gson model holding the token returned by the login and register calls, defaulting to an empty
 * string.
 */
package com.dorbetec.login.bean

import com.google.gson.annotations.SerializedName

data class TokenBean(
    @SerializedName("token")
    var token: String = ""
)
