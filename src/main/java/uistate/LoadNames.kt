package uistate

/** A side that is not loading; `LoadStatus(true)` marks its end as reached (the interest list's name). */
typealias LoadStatus = app.paging.LoadStateNotLoading
