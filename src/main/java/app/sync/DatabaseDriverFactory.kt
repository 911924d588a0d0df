/*
 * Opens the app's SQLDelight SQLite driver, rebuilding the database file when the schema version
 * reported by the sync driver is below a fixed threshold. To rebuild, openDatabase reads four
 * key-value entries from the old file, closes and deletes the file, creates a new driver and
 * writes those entries back. It then starts the sync driver's optimize in the background and
 * returns the cached driver, creating one on first use.
 */
package app.sync

import android.content.Context
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.database.SchemaMigration
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import persistence.AppDatabase
import session.SessionStore
import sync.SyncDriver

class DatabaseDriverFactory: KoinComponent {
    private var database: AndroidSqliteDriver? = null

    /**
     * Each call builds a new driver for app.db with the generated schema and the SchemaMigration
     * callback, and leaves the cached field unchanged.
     */
    fun createDatabase(): AndroidSqliteDriver {
        return AndroidSqliteDriver(
            schema = AppDatabase.Schema,
            context = get<Context>(),
            name = "app.db",
            callback = SchemaMigration()
        )
    }

    fun openDatabase(): AndroidSqliteDriver {
        println("TTT-> Creating driver")
        println("TTT-> db running pre launch optimization")
        val syncDriver = get<SyncDriver>()
        get<SessionStore>()
        // runBlocking holds the calling thread until the suspending version lookup returns.
        val value = runBlocking { syncDriver.schemaVersion() }

        // A null or non-numeric version such as "abc" becomes 0, so it counts as outdated.
        val lastSync = value?.toIntOrNull() ?: 0

        // For example, "57" gives 57 < 58 and triggers the reset, while "58" keeps the existing
        // file.
        val isDatabaseOutdated = lastSync < 58

        if(isDatabaseOutdated) {
            println("TTT-> Reset database")
            println("TTT-> Migrating data")
            // The four entries are read before the file is deleted so they can be restored into
            // the new one.
            val migrationDb = createDatabase()
            val migrationEntityDao = AppDatabase(migrationDb).entityDao
            val sessionSync = migrationEntityDao.selectValue("show_case")
                .executeAsOneOrNull()
            val themeState = migrationEntityDao.selectValue("theme_state")
                .executeAsOneOrNull()
            val langState = migrationEntityDao.selectValue("language_state")
                .executeAsOneOrNull()

            val accountState = migrationEntityDao.selectValue("account_state")
                .executeAsOneOrNull()

            // Any exception from close or delete is ignored, and a new driver is created either
            // way.
            try {
                migrationDb.close()
                get<Context>().deleteDatabase("app.db")
            } catch (e: Exception) {}
            database = createDatabase()
            val entityDao = AppDatabase(database!!).entityDao
            // Only entries that were found are written back; show_case gets 0 as the third
            // argument and the other three get 1.
            if (sessionSync != null)
                entityDao.saveValue("show_case", sessionSync, 0)
            if (themeState != null)
                entityDao.saveValue("theme_state", themeState, 1)
            if (langState != null)
                entityDao.saveValue("language_state", langState, 1)
            if (accountState != null)
                entityDao.saveValue("account_state", accountState, 1)
        }

        GlobalScope.launch {
            syncDriver.optimize()
        }
        // After a reset, the driver created above is returned; otherwise a driver is created and
        // cached so later calls reuse it.
        return database ?: createDatabase().also { database = it }
    }
}
