package uk.quavovo.android

import app.cash.sqldelight.db.QueryResult
import app.chat.DatabaseHolder
import app.events.MainEvent
import app.events.MainEvents
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.sync.DatabaseDriverFactory
import app.sync2.driver
import backend.Served
import backend.Settings
import coroutine.RemoteSettingsSource
import datastore.DataStoreFile
import holder.KoinHolder
import integrity.IntegrityError
import integrity.NotificationConfig
import integrity.NotificationIntervalTracker
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The started program's Koin hands out shared singles of the modules it loads (CommonModule, AppModule, DatabaseHolder). */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startedKoinSharesItsSingles() = runBlocking {
        val koin = KoinHolder.instance()

        // The integrity check is built on the interval tracker single: a reset through the check
        // forgets what was recorded through the tracker.
        val tracker = koin.get<NotificationIntervalTracker>()
        tracker.setState(IntegrityError())
        koin.get<NotificationConfig>().reset()
        assertNull(tracker.state)
        assertEquals(0, tracker.transitionCount)

        // MainEvents is one single: an emit through one lookup reaches a listener of another.
        val next = async { koin.get<MainEvents>().events.first() }
        yield()
        koin.get<MainEvents>().created.emit(Unit)
        assertEquals(MainEvent.CREATED, next.await())
    }

    @Test
    fun startedDatabaseModuleStoresTheSplashSettings() = runBlocking {
        val koin = KoinHolder.instance()

        // The repository comes from the started program's database module: its ProfileComponents
        // opens the database through DatabaseDriverFactory (a first start resets it).
        val repository = koin.get<ProfileRepository>()
        val model = DatabaseHolder(RemoteSettingsSource(Served.client()), repository, koin.get()).fetchSettings()
        assertEquals(Settings.rewards.daily, model.rewardSettings.dailyReward)

        // What the splash stored is read back from the same database.
        val driver = koin.get<ProfileComponents>().appVersionQueries.driver
        val stored = driver.executeQuery(null, "SELECT minVersion, latestVersion FROM AppVersionEntity", { c ->
            QueryResult.Value(if (c.next().value) listOf(c.getLong(0), c.getLong(1)) else null)
        }, 0).value
        assertEquals(listOf(Settings.minVersion.toLong(), Settings.latestVersion.toLong()), stored)
        val costs = driver.executeQuery(null, "SELECT instantMessageCost, followTelegramReward FROM CoinCostEntity JOIN RewardSettingsEntity USING (id)", { c ->
            QueryResult.Value(if (c.next().value) listOf(c.getLong(0), c.getLong(1)) else null)
        }, 0).value
        assertEquals(listOf(Settings.costs.instantMessage.toLong(), Settings.rewards.followTelegram.toLong()), costs)

        // Once open, the database's version is recorded, so the next start keeps these rows.
        val dataStore = koin.get<DataStoreFile>()
        withTimeout(10_000) { while (dataStore.schemaVersion() != "58") delay(20) }
    }
}
