package app.paging

/** Where a list is scrolled to: the first visible item and its offset. */
data class ScrollState(val index: Int, val offset: Int) {
    companion object {
        fun initial() = ScrollState(0, 0)
    }
}
