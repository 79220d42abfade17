/*
 * Logs an HTTP exchange: intercept writes the request line to Logcat, collects the request lines
 * from logRequest, proceeds down the chain while timing it, then adds the lines from logResponse.
 * The full list is handed to HttpLogger off the calling thread. Both builders omit bodies they
 * cannot show as text, such as encoded, duplex, one-shot or binary ones. Bodies starting with { or
 * [ are pretty-printed as JSON with an indent of four.
 */
package com.dorbetec.lib_http

import android.util.Log
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.BufferedSource
import okio.GzipSource
import org.json.JSONArray
import org.json.JSONObject

class LoggerInterceptor : Interceptor {
    private val tag: String = "HTTP_LOGGER"

    //是否是无法识别的编码内容
    private fun isEncoded(headers: Headers): Boolean {
        // A missing header counts as readable, as do identity and gzip, because logResponse
        // inflates gzip; any other value, e.g. br, returns true and the body is omitted.
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true)
                && !contentEncoding.equals("gzip", ignoreCase = true)
    }

    //请求部分记录
    private fun logRequest(request: Request, protocol: String): List<String> {
        // Lines are collected rather than logged one by one so the whole exchange reaches
        // HttpLogger as one list.
        val stringLog: MutableList<String> = mutableListOf()
        //请求
        val requestHeaders = request.headers
        val requestBody: RequestBody? = request.body
        val hasRequestBody = requestBody != null
        // The URL is percent-decoded so query values read as plain text; protocol is the text
        // intercept passes, which reads null when the chain has no connection.
        stringLog.add("--->${request.method} ${URLDecoder.decode(
            request.url.toString(),
            Charsets.UTF_8.displayName())} $protocol")
        if (hasRequestBody) {
            // Content-Type and Content-Length come from the body only when no explicit header
            // carries them, so they are not listed twice; a length of -1 means unknown.
            if (requestBody!!.contentType() != null && requestHeaders["Content-Type"] == null) {
                stringLog.add("Content-Type:${requestBody.contentType()}")
            }
            if (requestBody.contentLength() != -1L && requestHeaders["Content-Length"] == null) {
                stringLog.add("Content-length:${requestBody.contentLength()}")
            }
        }
        if (requestHeaders.size > 0) {
            stringLog.add("------------>REQUEST HEADER<------------")
            for (i in 0 until requestHeaders.size) {
                stringLog.add("${requestHeaders.name(i)}:${requestHeaders.value(i)}")
            }
        }
        // Duplex and one-shot bodies can be written only once, so writing them into a buffer here
        // would leave nothing for the real request; encoded bodies can't be shown as text.
        if (!hasRequestBody) {
            stringLog.add("--->END ${request.method}")
        } else if (isEncoded(requestHeaders)) {
            stringLog.add("--->END ${request.method} (encoded body omitted)")
        } else if (requestBody!!.isDuplex()) {
            stringLog.add("--->END ${request.method} (duplex request body omitted)")
        } else if (requestBody.isOneShot()) {
            stringLog.add("--->END ${request.method} (one-shot body omitted)")
        } else {
            val mediaType = requestBody.contentType()
            // Falls back to UTF-8 when there is no media type or it names no charset.
            val charset = mediaType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            val map = mutableMapOf<String, String>()
            when (requestBody) {
                is MultipartBody -> {
                    stringLog.add("---------->REQUEST BODY[MultipartBody]<----------")
                    // Each part is written into its own buffer and keyed by the value of its first
                    // header, e.g. a Content-Disposition value, so parts whose first header values
                    // match overwrite each other in the map.
                    requestBody.parts.forEach {
                        val buffer = Buffer()
                        it.body.writeTo(buffer)
                        var value: String = buffer.readString(charset)
                        // URLDecoder throws on a % not followed by two hex digits, so such a sign
                        // is escaped first; e.g. 50% becomes 50%25 and decodes back to 50%.
                        value = value.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
                        val headers = it.headers
                        val key = headers?.get(headers.name(0)) ?: ""
                        value = URLDecoder.decode(value, charset.displayName())
                        map[key] = value
                    }
                    stringLog.add(JSONObject(map).toString(4))
                }
                is FormBody -> {
                    stringLog.add("---------->REQUEST BODY[FormBody]<----------")
                    // Fields go into a map, so a repeated field name keeps only its last value.
                    for (i in 0 until requestBody.size) {
                        map[requestBody.name(i)] = requestBody.value(i)
                    }
                    stringLog.add(JSONObject(map).toString(4))
                }
                else -> {
                    stringLog.add("---------->REQUEST BODY<----------")
                    val buffer = Buffer()
                    // writeTo can run again for the real request because one-shot and duplex
                    // bodies were excluded above.
                    requestBody.writeTo(buffer)
                    var value = buffer.readString(charset)
                    // A decoding failure, e.g. from a malformed percent sequence, is printed and
                    // the undecoded text is kept.
                    try {
                        // JSON text is parsed as sent, without percent-decoding.
                        if (!value.trim().startsWith("[") && !value.trim().startsWith("{")) {
                            value = URLDecoder.decode(value, charset.displayName())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The first non-blank character picks the printer: [ as an array, { as an
                    // object, anything else as plain text.
                    if (value.trim().startsWith("[")) {
                        stringLog.add(JSONArray(value).toString(4))
                    } else if (value.trim().startsWith("{")) {
                        stringLog.add(JSONObject(value).toString(4))
                    } else {
                        stringLog.add(value)
                    }
                }
            }
            // Media type and length are as the body reports them; the length may be -1.
            stringLog.add("--->END ${request.method} $mediaType (${requestBody.contentLength()}-byte body)")
        }
        return stringLog
    }

    //相应部分记录
    private fun logResponse(response: Response, duration: Long): List<String> {
        val stringLog: MutableList<String> = mutableListOf()
        //相应
        val responseBody = response.body!!
        val responseHeaders = response.headers
        val contentLength = responseBody.contentLength()
        stringLog.add("<---response code:${response.code} ${response.message} time:${duration}ms")
        if (responseHeaders.size > 0) {
            stringLog.add("------------>RESPONSE HEADER<------------")
            for (i in 0 until responseHeaders.size) {
                stringLog.add("${responseHeaders.name(i)}:${responseHeaders.value(i)}")
            }
        }
        // promisesBody is false for HEAD requests and for responses such as 204 or 304 that carry
        // no body.
        if (!response.promisesBody()) {
            stringLog.add("<-- END HTTP")
        } else if (isEncoded(response.headers)) {
            stringLog.add("<-- END HTTP(encoded body omitted)")
        } else {
            val source: BufferedSource = responseBody.source()
            // Requesting Long.MAX_VALUE buffers the whole body inside the source without consuming
            // it, so the caller can still read the response afterwards.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer
            var gzippedLength: Long? = null
            if ("gzip".equals(responseHeaders["Content-Encoding"], ignoreCase = true)) {
                gzippedLength = buffer.size
                // A clone is inflated so the caller's buffered bytes stay untouched; buffer then
                // points at the inflated copy and gzippedLength keeps the compressed size, e.g.
                // 300 compressed bytes may end as a 1200-byte, 300-gzipped-byte body.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }
            val contentType = responseBody.contentType()
            val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            if (!buffer.isPlaintext()) {
                stringLog.add("<-- END HTTP (binary ${buffer.size}-byte body omitted)")
            } else {
                if (buffer.size > 0) {
                    stringLog.add("---------->RESPONSE BODY<----------")
                    // Reading from a clone keeps buffer.size intact for the END line below.
                    val json = buffer.clone().readString(charset)
                    if (json.trim().startsWith("{")) {
                        stringLog.add(JSONObject(json).toString(4))
                    } else if (json.trim().startsWith("[")) {
                        stringLog.add(JSONArray(json).toString(4))
                    } else {
                        stringLog.add(json)
                    }
                }
                if (gzippedLength != null) {
                    stringLog.add("<-- END HTTP (${buffer.size}-byte, $gzippedLength-gzipped-byte body)")
                } else {
                    stringLog.add("<-- END HTTP (${buffer.size}-byte body)")
                }
            }
        }
        return stringLog
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // connection is set for network interceptors, and createClient adds this class with
        // addNetworkInterceptor.
        val connection = chain.connection()
        val protocol: Protocol? = connection?.protocol()
        val decode = URLDecoder.decode(request.url.toString(), Charsets.UTF_8.displayName())
        // Written to Logcat at once, before sending, so the request line appears even if proceed
        // fails.
        Log.i(tag, "--->${request.method} $decode ${protocol}")
        val log = mutableListOf<String>()
        log.addAll(logRequest(request, "${protocol}"))

        // Timing covers proceed until the response headers arrive; reading the body in logResponse
        // is not counted.
        val startNs: Long = System.nanoTime()
        var response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            log.add("<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs: Long = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        log.addAll(logResponse(response, tookMs))
        // The collected lines go to HttpLogger.logRequest on Dispatchers.IO, so that call does not
        // delay returning the response.
        GlobalScope.launch(Dispatchers.IO) {
            HttpLogger.logRequest(log)
        }
        // The body is still readable because logResponse only peeked into the buffered source.
        return response
    }
}
