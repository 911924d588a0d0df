package app.navigation

import app.util.fold.DelayedRunner

/** Runs [block] after [delayMillis] unless run again first (DelayedRunner.schedule). */
fun DelayedRunner.run(delayMillis: Long, block: () -> Any?) = schedule(delayMillis) { block() }
