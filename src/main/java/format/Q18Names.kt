package format

/** The StringBuilder start R8 outlined here: the prefix, then the number, then the separator. */
object ErrorsKt {
    @JvmStatic
    fun startBuilder(value: Int, prefix: String, separator: String): StringBuilder =
        StringBuilder(prefix).append(value).append(separator)
}
