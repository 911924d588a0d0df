package app.paging

/** The stand-in item shown at [index] of a paged list's placeholders while its page is not loaded. */
data class Placeholder(val index: Int)
