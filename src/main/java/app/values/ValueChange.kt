package app.values

/** A picked whole-number value. */
data class ValueChange(val value: Int)
