/*
 * Gson helpers that turn maps and lists into JSON strings and wrap JSON strings as OkHttp request
 * bodies with the application/json media type.
 */
package com.dorbetec.personalize.ktx

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun String.toJsonRequestBody(): RequestBody {
    // This fixed literal always parses, so the media type is never null here.
    val mediaType = "application/json".toMediaTypeOrNull()
    return toRequestBody(mediaType)
}
fun Map<String, Any?>.mapToRequestBody(): RequestBody {
    val json = mapToJson()
    return json.toJsonRequestBody()
}
fun List<Any?>.listToJson():String {
    val gson = Gson()
    return gson.toJson(this)
}
fun Map<String, Any?>.mapToJson():String {
    // A new Gson instance with default settings is built on every call.
    val gson = Gson()
    return gson.toJson(this)
}
