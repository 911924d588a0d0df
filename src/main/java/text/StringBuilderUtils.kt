package text

/** String building shared by the toString methods. */
object StringBuilderUtils {
    /** Appends [value] and then [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAndBuild(value: Long, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
