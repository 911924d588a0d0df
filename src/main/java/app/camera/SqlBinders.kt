package app.camera

import app.database.SqlStatement

/** A statement binder's step (EventAdapter kind 3): the statement goes to [binder], whose result is returned. */
internal fun SqlStatement.map(binder: (Any?) -> Any?): Any? = binder(this)
