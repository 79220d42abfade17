package com.dorbetec.login.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the phone check reply; register may still be null despite its false default.
 */
data class IsRegisterBean(@SerializedName("register") val register: Boolean? = false)
