package app.sync2

import app.chat.database.EntityDao
import kotlinx.datetime.Instant

/** The instant in milliseconds since the epoch (kotlinx-datetime's toEpochMilliseconds). */
fun Instant.toEpochMillis(): Long = toEpochMilliseconds()

/**
 * Writes one instant-message row (InstantMessage.sq insert), replacing a stored one with the same
 * id, and wakes the queries on InstantMessageEntity.
 */
fun EntityDao.insert(
    id: String,
    userId: String,
    username: String,
    verified: Long,
    profileImage: String,
    createdAtMillis: Long,
) {
    sqlDriver.execute(INSERT_INSTANT_MESSAGE, """
        |INSERT OR REPLACE INTO InstantMessageEntity(id, userId, username, verified, profileImage, createdAtMillis)
        |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
        bindString(0, id)
        bindString(1, userId)
        bindString(2, username)
        bindLong(3, verified)
        bindString(4, profileImage)
        bindLong(5, createdAtMillis)
    }
    notifyTables(INSERT_INSTANT_MESSAGE) { emit ->
        emit("InstantMessageEntity")
    }
}

/** The statement's number in the driver's cache, made from its .sq file and label. */
private val INSERT_INSTANT_MESSAGE = "InstantMessage.sq:insert".hashCode()
