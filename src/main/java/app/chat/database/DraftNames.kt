package app.chat.database

import app.cash.sqldelight.db.SqlPreparedStatement

/** A chat statement's binder by kind, as the driver takes it: QueryDispatcher's binding branches (7 binds a draft). */
class StatementBinder(target: Any?, kind: Int) : (SqlPreparedStatement) -> Unit {
    private val dispatcher = QueryDispatcher(target, kind)

    override fun invoke(statement: SqlPreparedStatement) {
        dispatcher(statement)
    }
}

/** The tables a chat write names to notifyQueries, by kind: EntityMapper's emitting branches (7 is DraftEntity). */
class TableNotifier(kind: Int) : ((String) -> Unit) -> Unit {
    private val mapper = EntityMapper(kind)

    override fun invoke(emit: (String) -> Unit) {
        mapper(emit)
    }
}
