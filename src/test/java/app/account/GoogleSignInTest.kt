package app.account

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.AccountStateStore
import app.chat.TokenRefresher
import app.core.ApiService
import app.database.SchemaMigration
import app.flow.continuation.AuthRemoteSource
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.result.RequestHolder
import app.result.Result
import app.serializers.AccountModel
import backend.Served
import device.DeviceIdProvider
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Job 9: a Google ID token signs in through AccountRepository's Google body, and the account is stored. */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = stopKoin()

    @Test
    fun googleIdTokenSignsInAndTheAccountIsStored() = runBlocking {
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(SchemaMigration()).build()
        )
        val store = AccountStateStore(ProfileRepository(ProfileComponents(AndroidSqliteDriver(helper))))
        store.startCollecting()
        val client = Served.client()
        loadKoinModules(module { single<HttpClient> { client } })
        val repository = AccountRepository(DeviceIdProvider(), TokenRefresher(AuthRemoteSource(client), store), ApiService(), 0)

        val results = mutableListOf<Result?>()
        val body = repository.resumeSession("google-user@mail.example", null, 35.7, 51.4)
        TokenFlowLambda(repository, body, "integrity-token").invoke(FlowCollector { results += it })

        val account = (results[1] as RequestHolder).value as AccountModel
        assertTrue(account.isReadyForHome())
        assertEquals(account, withTimeout(5000) { store.accountStateView.first { it == account } })
        val me = app.coroutine.ApiService(Served.client(account.accessToken)).fetchCurrentProfile().data
        assertEquals("google-user@mail.example", me.email)
    }
}
