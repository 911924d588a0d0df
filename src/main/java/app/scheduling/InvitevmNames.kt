package app.scheduling

/** The app's debouncer (app.util.fold) under the name the degree pager uses. */
typealias DelayedRunner = app.util.fold.DelayedRunner
