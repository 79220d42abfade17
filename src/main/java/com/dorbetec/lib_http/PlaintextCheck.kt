/*
 * Guesses whether an okio Buffer holds text by decoding up to 16 UTF-8 code points from its first
 * 64 bytes and rejecting any control character that isn't whitespace.
 */
package com.dorbetec.lib_http

import java.io.EOFException

import okio.Buffer

fun Buffer.isPlaintext(): Boolean {
    return try {
        val prefix = Buffer()
        val byteCount = size.coerceAtMost(64L)
        // Copying into a separate buffer leaves the original's bytes available for later readers.
        copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            // An empty buffer exits here at once and counts as plaintext.
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        true
    } catch (e: EOFException) {
        false
    }
}
