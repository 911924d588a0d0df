package app.notification3

/** The request dispatcher (app.core) under the name this package's callers use. */
typealias ApiService = app.core.ApiService
