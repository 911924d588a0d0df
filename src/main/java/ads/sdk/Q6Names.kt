package ads.sdk

/**
 * The string-building outlines the shrinker pulled out of toString and log-message bodies
 * (StringBuilder.append(value).append(suffix).toString(), or prefix followed by a count), under
 * the names their callers use.
 */
object BodyBuilders {
    @JvmStatic
    fun finish(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun build(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun withLength(length: Int, prefix: String): String = prefix + length

    @JvmStatic
    fun formatCount(count: Int, prefix: String): String = prefix + count
}
