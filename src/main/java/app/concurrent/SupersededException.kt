package app.concurrent

import kotlinx.coroutines.CancellationException

/** Cancels the work started for a value once a newer value arrives (the latest-only collector). */
class SupersededException : CancellationException("Child of the scoped flow was cancelled")
