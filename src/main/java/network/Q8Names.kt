package network

/** A successful request's outcome (app.result.RequestHolder) under the name the paging loaders use. */
typealias RequestHolder = app.result.RequestHolder
