package K5

/** The shrinker's three-part string concatenation outline, under the name its Java callers use. */
object ErrorsKt {
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
