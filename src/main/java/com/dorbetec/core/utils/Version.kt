/*
 * Compares version names numerically; parse() never fails, and null parses as a single 0 part.
 */
package com.dorbetec.core.utils

/**
 * A dotted version name such as "1.2.10", compared part by part as numbers; a missing or
 * non-numeric part counts as 0.
 */
class Version private constructor(private val parts: List<Int>) {

    fun isNewerThan(other: Version): Boolean {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val a = parts.getOrElse(i) { 0 }
            val b = other.parts.getOrElse(i) { 0 }
            // "1.2.10" against "1.2.9": the parts differ at index 2, and 10 > 9 gives true; "1.2"
            // against "1.2.0" ends equal and gives false.
            if (a != b) return a > b
        }
        return false
    }

    companion object {
        fun parse(name: String?): Version =
            Version(name.orEmpty().split('.').map { it.trim().toIntOrNull() ?: 0 })
    }
}
