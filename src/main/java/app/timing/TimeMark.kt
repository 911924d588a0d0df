package app.timing

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

/**
 * A point in time from MonotonicTimeSource: [reading] is nanoseconds since MonotonicClock was
 * loaded.
 */
class TimeMark(val reading: Long) {
    /** The time passed since this mark was taken. */
    fun elapsedNow(): Duration = (MonotonicClock.elapsedNanos() - reading).nanoseconds

    override fun equals(other: Any?): Boolean = other is TimeMark && other.reading == reading

    override fun hashCode(): Int = reading.hashCode()

    override fun toString(): String = "TimeMark($reading)"
}
