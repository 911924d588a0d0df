package app.chat.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.database.SchemaMigration
import app.location.CountryEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EntityDaoTest {
    // Opened as AndroidSqliteDriver opens "app.db", with SchemaMigration as the open helper's callback.
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext<Context>())
                .name("app.db").callback(SchemaMigration()).build()
        )
    )
    private val dao = EntityDao(driver, 0)

    @After
    fun close() {
        driver.close()
        stopKoin()
    }

    private fun chat(id: String, text: String?, unread: Long) =
        ChatEntity(id, "u2", 0, 1, "m1", "2026-01-01", 1, 0, "u2", text, unread, "2026-01-01", "2026-01-01", 1000)

    private fun message(remoteId: String?, clientRequestId: Long, sender: String, at: Long) = dao.insertMessage(
        remoteId, clientRequestId, sender, "c1", 0, 0, null, null, "hi $clientRequestId", null, null,
        0, 0, 1, "u", "c", at, at, 1, 1, null, null
    )

    // Each row goes through EntityFactories, the code's 23-column row to MessageEntity step.
    private fun messages(): List<MessageEntity> = driver.executeQuery(
        null,
        "SELECT id, remoteId, clientRequestId, senderUser, chatId, edited, editStatus, file, duration, message, sticker, replayMessageId, seen, deleted, type, updatedAt, createdAt, createdAtMillis, updatedAtMillis, status, syncedByServer, fileData, uploadProgress FROM MessageEntity ORDER BY clientRequestId",
        { c ->
            QueryResult.Value(buildList {
                while (c.next().value) add(EntityFactories.ZERO(Array(23) { i ->
                    when (i) {
                        21 -> c.getBytes(i)
                        1, 3, 4, 7, 9, 10, 11, 15, 16 -> c.getString(i)
                        else -> c.getLong(i)
                    }
                }))
            })
        }, 0
    ).value

    @Test
    fun chatMembersAndMessagesWrittenThroughTheDaoAreReadBack() {
        dao.insertChat(chat("c1", "hello", 2))
        driver.execute(null, "INSERT OR REPLACE INTO UsersInChatEntity(chatId, userId)\nVALUES (?, ?)", 2) {
            bindString(0, "c1"); bindString(1, "u2")
        }
        message("r1", 1, "u2", 900)
        message("r2", 2, "u1", 950)

        assertEquals(chat("c1", "hello", 2), dao.findChatById("c1").executeAsOne())
        assertEquals(listOf("u2"), UsersInChatQuery(dao, "c1", { it.getString(0)!! }, 0).executeAsList())
        assertEquals(listOf("r1" to "hi 1", "r2" to "hi 2"), messages().map { it.remoteId to it.message })
    }

    @Test
    fun insertChatReplacesTheRowAndWakesTheChatQuery() {
        val query = dao.findChatById("c1")
        var wakes = 0
        query.addListener(Query.Listener { wakes++ })
        dao.insertChat(chat("c1", "first", 1))
        dao.insertChat(chat("c1", "second", 3))

        assertEquals(2, wakes)
        assertEquals(listOf(chat("c1", "second", 3)), query.executeAsList())
    }

    @Test
    fun markMessagesSeenStopsAtTheGivenTimeAndSender() {
        message("r1", 1, "u2", 999)
        message("r2", 2, "u2", 1000)
        message("r3", 3, "u2", 1001)
        message("r4", 4, "u1", 500)

        dao.markMessagesSeen("c1", "u2", 1000)

        assertEquals(listOf(1L, 1L, 0L, 0L), messages().map { it.seen })
    }

    @Test
    fun deleteByNullRemoteIdRemovesOnlyMessagesTheServerHasNotNumbered() {
        message(null, 1, "u1", 100)
        message("r2", 2, "u1", 200)

        dao.deleteMessageByRemoteId(null)

        assertEquals(listOf("r2"), messages().map { it.remoteId })
    }

    @Test
    fun upsertIgnoresTheRepeatedInsertAndUpdatesTheRowByRemoteId() {
        dao.insertMessageEntity(
            MessageEntity(7, "r1", 1, "u1", "c1", 0, 0, "f", null, "original", null, null, 0, 0, 1,
                "u", "c", 100, 100, 0, 0, byteArrayOf(1, 2), 40)
        )
        // The two statements MessageUpsertTransaction runs, with its binders.
        driver.execute(null, """
            |INSERT OR IGNORE INTO MessageEntity(remoteId, clientRequestId, senderUser, chatId, edited, editStatus, file, duration, message, sticker, replayMessageId, seen,deleted, type, updatedAt, createdAt, createdAtMillis, updatedAtMillis, status, syncedByServer, fileData, uploadProgress)
            |VALUES ( ?,?,?,?,?, ?, ?,?,?, ?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin(), 22, MessageInsertBinder("r1", 1, "u1", "c1", 1, 2, "f", null, "changed", null, null,
            1, 0, 1, "u2", "c", 100, 200, 3, 1))
        driver.execute(null, """
        |UPDATE MessageEntity
        |SET edited = ?,
        |    editStatus= ?,
        |    file = ?,
        |    duration = ?,
        |    seen = ?,
        |    deleted = ?,
        |    updatedAt = ?,
        |    updatedAtMillis = ?,
        |    status=  ?,
        |    fileData = ?,
        |    uploadProgress = ?
        |WHERE remoteId == ?
        """.trimMargin(), 12, MessageUpdateBinder(1, 2, "f", null, 1, 0, "u2", 200, 3, "r1"))

        val row = messages().single()
        assertEquals(listOf<Any?>(7L, "original", 1L, 2L, 3L, 200L, null, null),
            listOf(row.id, row.message, row.edited, row.editStatus, row.status, row.updatedAtMillis, row.fileData, row.uploadProgress))
    }

    @Test
    fun aCountryWithoutAnEmojiIsFoundByTheCountryLookup() {
        val country = CountryEntity("ir", "Iran", "ایران", null, "ir.png")
        dao.insertCountry(country)

        assertEquals(country, EntityDao(driver, 13).findById("ir").executeAsOne())
    }

    @Test(expected = IllegalArgumentException::class)
    fun aRowOfTheWrongWidthIsRefusedBeforeAnyColumnIsRead() {
        EntityFactories.ZERO(arrayOfNulls(22))
    }
}
