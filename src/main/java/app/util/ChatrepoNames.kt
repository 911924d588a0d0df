package app.util

/** A flag as the database's INTEGER column holds it. */
fun Boolean.toSqlLong(): Long = booleanToLong(this)
