package app.picker

/** The picked mode (its index). */
data class ModeChange(val mode: Int)
