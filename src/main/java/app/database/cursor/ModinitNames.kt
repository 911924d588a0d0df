package app.database.cursor

import app.cash.sqldelight.db.SqlCursor
import kotlin.jvm.internal.Intrinsics

/**
 * R8's outline of a one-column row mapper `{ cursor -> cursor.getString(index)!! }` (Preferences.sq
 * getValue, between the PreferencesEntity notifiers ModuleInitializer 11 and 13): the mapper's
 * parameter check under its name, then the column's text, which must not be NULL.
 */
fun requireColumn(index: Int, cursor: SqlCursor, name: String): String {
    Intrinsics.checkNotNullParameter(cursor, name)
    return cursor.getString(index)!!
}
