package app.chat.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.database.SchemaMigration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatStoreQueriesTest {
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext<Context>())
                .name("app.db").callback(SchemaMigration()).build()
        )
    )
    private val dao = EntityDao(driver, 2)

    @After
    fun close() {
        driver.close()
        stopKoin()
    }

    private fun upsert(message: String, edited: Long, updatedAtMillis: Long) = dao.transaction {
        MessageUpsertTransaction(
            dao, "r1", 1, "u2", "c1", edited, 0, null, null, message, null, null,
            0, 0, 1, "u", "c", 100, updatedAtMillis, 0, 1
        ).invoke(this)
    }

    @Test
    fun aMessageSyncedAgainIsUpdatedInPlaceKeepingItsText() {
        upsert("hello", 0, 100)
        upsert("hello again", 1, 200)

        val rows = driver.executeQuery(null, "SELECT message, edited, updatedAtMillis FROM MessageEntity", { c ->
            app.cash.sqldelight.db.QueryResult.Value(buildList {
                while (c.next().value) add(listOf(c.getString(0), c.getLong(1), c.getLong(2)))
            })
        }, 0).value
        assertEquals(listOf(listOf<Any?>("hello", 1L, 200L)), rows)
    }

    @Test
    fun aMessagesReactionsAreReadWithTheirImage() {
        dao.insertReaction(ReactionEntity("heart", "heart.png", 1, "c", "u", 5))
        dao.insertMessageReaction(MessageReaction(userId = "u2", messageId = "r1", reactionId = "heart"))

        val mapper = QueryDispatcher(ReactionRowMapper(), 22)
        val reactions = SelectQuery(2, dao, "r1") { cursor -> mapper(cursor) as GetMessageReactions }.executeAsList()

        assertEquals(listOf(GetMessageReactions("r1", "heart", "u2", "heart.png", 1, 1, "c", "u", 5)), reactions)
    }
}
