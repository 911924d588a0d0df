package app.ads.settings

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.DatabaseHolder
import app.database.SchemaMigration
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.result.DismissEvent
import app.result.RequestHolder
import app.setting.remote.RemoteAppSettingModel
import backend.Served
import backend.Settings
import coroutine.RemoteSettingsSource
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Job 1: the splash's settings load from the backend stand-in is stored in the settings tables. */
@RunWith(RobolectricTestRunner::class)
class RemoteSettingsLoadTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = stopKoin()

    @Test
    fun theSplashSettingsLoadStoresWhatTheServerSends() = runBlocking {
        val client = Served.client()
        loadKoinModules(module {
            single<HttpClient> { client }
        })
        val driver = AndroidSqliteDriver(
            FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(SchemaMigration()).build()
            )
        )
        val holder = DatabaseHolder(RemoteSettingsSource(client), ProfileRepository(ProfileComponents(driver)), ads.AdSettings())

        val results = AdSettingsDataSources(holder).remoteSource.load().toList()

        assertTrue(results[0] is DismissEvent)
        val model = (results[1] as RequestHolder).value as RemoteAppSettingModel
        assertEquals(Settings.minVersion, model.appVersion.minVersion)
        assertEquals(Settings.rewards.daily, model.rewardSettings.dailyReward)
        assertEquals(Settings.costs.instantMessage, model.coinCost.instantMessageCost)
        val stored = driver.executeQuery(null, "SELECT minVersion, latestVersion FROM AppVersionEntity", { c ->
            QueryResult.Value(if (c.next().value) listOf(c.getLong(0), c.getLong(1)) else null)
        }, 0).value
        assertEquals(listOf(Settings.minVersion.toLong(), Settings.latestVersion.toLong()), stored)
        val daily = driver.executeQuery(null, "SELECT dailyReward, followTelegramReward FROM RewardSettingsEntity", { c ->
            QueryResult.Value(if (c.next().value) listOf(c.getString(0), c.getLong(1)) else null)
        }, 0).value
        assertEquals(listOf("[5,5,10,10,15,15,30]", Settings.rewards.followTelegram.toLong()), daily)
    }
}
