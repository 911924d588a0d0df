package app.coroutines

/** The dispatcher the app's requests run on (app.core.ApiService), as the location screen takes it. */
typealias AppDispatchers = app.core.ApiService

/** The app's debouncer (app.util.fold) under the name the location screen uses. */
typealias DelayedRunner = app.util.fold.DelayedRunner

/** Runs [block] after [delayMillis] unless run again first (DelayedRunner.schedule). */
fun DelayedRunner.run(delayMillis: Long, block: () -> Any?) = schedule(delayMillis) { block() }
