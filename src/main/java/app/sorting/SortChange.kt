package app.sorting

/** The picked sort order (its index). */
data class SortChange(val sort: Int)
