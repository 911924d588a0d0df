package app.core

/** The debouncing runner the settings view models take from this package. */
typealias DelayedRunner = app.util.fold.DelayedRunner
