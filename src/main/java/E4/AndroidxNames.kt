package E4

typealias a_2 = app.cash.sqldelight.db.AfterVersion
