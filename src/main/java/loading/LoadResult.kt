package loading

/** A house ad's load state as the ad dialog reads it: the app's request outcome (its value is the ad). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias LoadResult<T> = app.result.Result
