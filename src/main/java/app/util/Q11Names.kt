package app.util

/** A stored flag read back: only exactly 1 counts as true (app.ui.util.isOne). */
fun longToBoolean(value: Long?): Boolean = value == 1L

/** A flag as stored: true is 1, false is 0. */
fun booleanToLong(value: Boolean): Long = if (value) 1L else 0L
