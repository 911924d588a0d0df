package app.common

/** A flag as the database stores it: 1 for true, 0 for false. */
fun Boolean.asLong(): Long = if (this) 1L else 0L
