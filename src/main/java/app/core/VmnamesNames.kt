package app.core

/** The debounced scheduler the health page's view model starts with (DelayedRunner elsewhere). */
typealias TaskScheduler = app.util.fold.DelayedRunner
