package search.ui

/** Where the job picker's list filter stands; it starts at [Initial]. */
enum class FilterState {
    Initial,
}
