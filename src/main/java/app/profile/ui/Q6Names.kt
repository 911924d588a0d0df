package app.profile.ui

/**
 * androidx.compose.ui.geometry.Offset's members on its packed Long, under the names Java callers
 * use (the value class's equals-impl0 and toString-impl).
 */
object Offset {
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean =
        androidx.compose.ui.geometry.Offset(first) == androidx.compose.ui.geometry.Offset(second)

    @JvmStatic
    fun toText(packedValue: Long): String = androidx.compose.ui.geometry.Offset(packedValue).toString()
}
