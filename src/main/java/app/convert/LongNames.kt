package app.convert

/** A stored SQLite flag (1 is true). */
fun Long.toBoolean(): Boolean = this == 1L
