package core

/** The chat list's debouncer (the route handler's active-page updates). */
typealias Debouncer = app.util.Debouncer
