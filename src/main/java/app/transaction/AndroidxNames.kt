package app.transaction

typealias TransactionScope = app.cash.sqldelight.TransactionWithoutReturn
