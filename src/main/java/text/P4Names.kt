@file:JvmName("CursorColumnsKt")

package text

/** The compiler's string-building outline: appends value and suffix to sb and returns the text. */
fun build(value: Int, suffix: String, sb: StringBuilder): String = sb.append(value).append(suffix).toString()
