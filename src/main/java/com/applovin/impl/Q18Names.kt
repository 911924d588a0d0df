package com.applovin.impl

/** The string concatenation R8 outlined here: prefix, the number, the middle text, the suffix. */
object A_2 {
    @JvmStatic
    fun m(value: Int, prefix: String, middle: String, suffix: String): String =
        StringBuilder(prefix).append(value).append(middle).append(suffix).toString()
}
