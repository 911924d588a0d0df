package C4

typealias c_2<T1> = app.cash.sqldelight.Query<T1>
typealias e_2 = app.cash.sqldelight.Transacter

// Query members under the names R8 gave them.

/** Query.executeAsList */
fun <T : Any> app.cash.sqldelight.Query<T>.c(): List<T> = executeAsList()

/** Query.executeAsOneOrNull */
fun <T : Any> app.cash.sqldelight.Query<T>.d(): T? = executeAsOneOrNull()
