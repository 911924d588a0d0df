package cursor

import app.cash.sqldelight.db.SqlCursor

/**
 * Column reads shared by the generated row mappers: each one first checks that the column read
 * just before it was not null (a NOT NULL column), then reads the NOT NULL column at [index].
 */
object CursorReads {
    /** [previous] (a NOT NULL integer column) must be present; reads the text column at [index]. */
    @JvmStatic
    fun readStringAfterLong(previous: Long?, cursor: SqlCursor, index: Int): String {
        previous!!
        return cursor.getString(index)!!
    }

    /** [previous] (a NOT NULL text column) must be present; reads the integer column at [index]. */
    @JvmStatic
    fun readLongAfterString(index: Int, cursor: SqlCursor, previous: String?): Long {
        previous!!
        return cursor.getLong(index)!!
    }

    /** [previous] (a NOT NULL integer column) must be present; reads the integer column at [index]. */
    @JvmStatic
    fun readLongAfterLong(previous: Long?, cursor: SqlCursor, index: Int): Long {
        previous!!
        return cursor.getLong(index)!!
    }
}
