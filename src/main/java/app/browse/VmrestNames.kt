package app.browse

import app.util.fold.DelayedRunner

/** Runs a compiled `() -> Any?` block after [delayMillis] (DelayedRunner.schedule), its value dropped. */
fun DelayedRunner.schedule(delayMillis: Long, block: () -> Any?) = schedule(delayMillis) { block(); Unit }
