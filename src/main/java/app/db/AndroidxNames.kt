package app.db

typealias runTransaction = app.cash.sqldelight.Transacter
