package app.timing

/**
 * A point in time from MonotonicTimeSource: [reading] is nanoseconds since MonotonicClock was
 * loaded.
 */
class TimeMark(val reading: Long) {
    override fun equals(other: Any?): Boolean = other is TimeMark && other.reading == reading

    override fun hashCode(): Int = reading.hashCode()

    override fun toString(): String = "TimeMark($reading)"
}
