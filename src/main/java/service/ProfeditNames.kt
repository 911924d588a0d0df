package service

/** The debouncer (app.util.fold) under the name this package's callers use. */
typealias DelayedRunner = app.util.fold.DelayedRunner
