package app.paging

/** A side that is idle but not at its end: where a failed-quietly load returns the side to. */
@JvmField
val LoadStateIdle: LoadState = LoadStateNotLoading(false)
