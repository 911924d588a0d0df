package ads.sdk

/**
 * The toString builders R8 outlined from the data classes: append the last value and the closing
 * text to the builder, or put a number after a prefix.
 */
object BodyBuilders {
    @JvmStatic
    fun build(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun withLength(length: Int, prefix: String): String = prefix + length

    @JvmStatic
    fun formatCount(count: Int, prefix: String): String = prefix + count
}
