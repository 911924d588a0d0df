package app.query

typealias Query<T1> = app.cash.sqldelight.Query<T1>
typealias QueryListener = app.cash.sqldelight.Query.Listener
