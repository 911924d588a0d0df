package util

/** androidx.compose.ui.util.lerp: the value [fraction] of the way from [start] to [stop]. */
fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)

/** A flag as the database column holds it: 1 for true, 0 for false. */
fun Boolean.toLong(): Long = if (this) 1L else 0L
