package app.chat.database

import app.cash.sqldelight.db.SqlCursor

/**
 * Maps a MessageEntity row (MessageQuery's column order) to the entity; the chat's pager builds
 * it with kind 19 (the latest message), 20 (the oldest) and 21 (the newest): EntityMapper's row
 * mappers of those kinds.
 */
class RowMapper(kind: Int) : (SqlCursor) -> MessageEntity {
    private val mapper = EntityMapper(kind)

    override fun invoke(cursor: SqlCursor): MessageEntity = mapper(cursor) as MessageEntity
}
