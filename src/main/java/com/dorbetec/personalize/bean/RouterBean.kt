/*
 * Holds a route entry for Gson; each field is nullable and defaults to null.
 */
package com.dorbetec.personalize.bean

import com.google.gson.annotations.SerializedName

data class RouterBean(
	@SerializedName("id")
	val id: String? = null,
	@SerializedName("mode")
	val mode: String? = null,
	@SerializedName("url")
	val url: String? = null,
)
