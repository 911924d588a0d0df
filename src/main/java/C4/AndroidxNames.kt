package C4

typealias c_2<T1> = app.cash.sqldelight.Query<T1>
typealias e_2 = app.cash.sqldelight.Transacter
