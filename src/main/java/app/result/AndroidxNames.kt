package app.result

typealias QueryResult<T1> = app.cash.sqldelight.db.QueryResult<T1>
