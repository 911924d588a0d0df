package app.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.database.ChatEntity
import app.chat.database.EntityDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SchemaMigrationTest {
    @After
    fun stop() = stopKoin()

    private fun open() = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext<Context>())
            .name("app.db").callback(SchemaMigration()).build()
    )

    private fun count(driver: AndroidSqliteDriver, table: String) =
        driver.executeQuery(null, "SELECT count(*) FROM $table", { c -> c.next(); QueryResult.Value(c.getLong(0)!!) }, 0).value

    @Test
    fun upgradeFromVersion3KeepsChatsAndRebuildsMessagesAndSettings() {
        val chat = ChatEntity("c1", "u2", 0, 1, null, null, null, null, null, null, 0, "a", "b", 1)
        val old = open()
        AndroidSqliteDriver(old).run {
            EntityDao(this, 0).insertChat(chat)
            EntityDao(this, 0).insertMessage("r1", 1, "u2", "c1", 0, 0, null, null, "hi", null, null,
                0, 0, 1, "u", "c", 1, 1, 0, 0, null, null)
            execute(null, "INSERT INTO AppSettingEntity(id, logoId, integrityCheck, fingerprintRequired) VALUES (1, 5, 1, 1)", 0)
        }
        old.writableDatabase.version = 3
        old.close()

        val upgraded = open()
        val driver = AndroidSqliteDriver(upgraded)
        assertEquals(7, upgraded.writableDatabase.version)
        assertEquals(chat, EntityDao(driver, 0).findChatById("c1").executeAsOne())
        assertEquals(0L, count(driver, "MessageEntity"))
        assertEquals(0L, count(driver, "AppSettingEntity"))
        driver.execute(null, "INSERT INTO AppSettingEntity(id, logoId, integrityCheck, fingerprintRequired) VALUES (1, 5, 1, 1)", 0)
        driver.close()
    }
}
