package app.paging

/** The load state that is not loading, as the nearby list's page step names it (end reached or not). */
typealias EndOfListState = LoadStateNotLoading
