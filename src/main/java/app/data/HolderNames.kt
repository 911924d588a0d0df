package app.data

/** A single-row query, as the message sync's collector (app.sync2.MessageSyncLambda) receives it. */
typealias Holder = app.cash.sqldelight.Query<*>
