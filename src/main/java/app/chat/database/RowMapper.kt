package app.chat.database

import app.cash.sqldelight.db.SqlCursor

/**
 * Maps a MessageEntity row (MessageQuery's column order) to the entity; the chat's pager builds
 * it with kind 19 (the latest message), 20 (the oldest) and 21 (the newest), which map alike.
 */
class RowMapper(@Suppress("UNUSED_PARAMETER") kind: Int) : (SqlCursor) -> MessageEntity {
    override fun invoke(cursor: SqlCursor): MessageEntity = MessageEntity(
        cursor.getLong(0)!!,
        cursor.getString(1),
        cursor.getLong(2)!!,
        cursor.getString(3)!!,
        cursor.getString(4)!!,
        cursor.getLong(5)!!,
        cursor.getLong(6)!!,
        cursor.getString(7),
        cursor.getLong(8),
        cursor.getString(9),
        cursor.getString(10),
        cursor.getString(11),
        cursor.getLong(12)!!,
        cursor.getLong(13)!!,
        cursor.getLong(14)!!,
        cursor.getString(15)!!,
        cursor.getString(16)!!,
        cursor.getLong(17)!!,
        cursor.getLong(18)!!,
        cursor.getLong(19)!!,
        cursor.getLong(20)!!,
        cursor.getBytes(21),
        cursor.getLong(22),
    )
}
