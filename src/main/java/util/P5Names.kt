@file:JvmName("CursorColumnsKt")

package util

/** The compiler's string-building outline: appends value and suffix to builder and returns the text. */
fun appendAndBuild(value: Int, suffix: String, builder: StringBuilder): String =
    builder.append(value).append(suffix).toString()
