package hashing

/**
 * The hash step a data class's hashCode repeats for each field: the running hash plus the field's
 * hash, times the multiplier (31).
 */
object ComposeNodeUpdater {
    @JvmStatic
    fun mixHash(value: Int, acc: Int, multiplier: Int): Int = (acc + Integer.hashCode(value)) * multiplier
}
