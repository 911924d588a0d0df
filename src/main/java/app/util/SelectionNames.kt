package app.util

/** The request dispatcher the selection screen's view model is built with. */
typealias DispatcherProvider = app.core.ApiService
