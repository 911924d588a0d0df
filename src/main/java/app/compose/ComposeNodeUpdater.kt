package app.compose

/**
 * The hash step a data class's hashCode repeats for each field: the running hash plus the field's
 * hash, times the multiplier (31).
 */
object ComposeNodeUpdater {
    @JvmStatic
    fun combine(acc: Int, multiplier: Int, value: Boolean): Int = (acc + value.hashCode()) * multiplier

    @JvmStatic
    fun mixHash(acc: Int, multiplier: Int, value: Long): Int = (acc + value.hashCode()) * multiplier
}
