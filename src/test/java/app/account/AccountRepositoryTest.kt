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
import app.result.DismissEvent
import app.result.RequestHolder
import app.result.Result
import app.serializers.AccountModel
import backend.Backend
import backend.Served
import device.DeviceIdProvider
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Job 6: e-mail sign-up through AccountRepository, then the e-mailed PIN (job 7) lets the account in. */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = stopKoin()

    @Test
    fun signUpWaitsForThePinThenStoresTheSignedInAccount() = runBlocking {
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(SchemaMigration()).build()
        )
        val store = AccountStateStore(ProfileRepository(ProfileComponents(AndroidSqliteDriver(helper))))
        store.startCollecting()
        val client = Served.client()
        loadKoinModules(module { single<HttpClient> { client } })
        val api = TokenRefresher(AuthRemoteSource(client), store)
        val repository = AccountRepository(DeviceIdProvider(), api, ApiService(), 0)
        val email = "pin@mail.example"

        val signUp = mutableListOf<Result>()
        RegisterFlow(repository, repository.registerAccount(email, "secret1", null, 35L, 51L), "integrity-token").invoke { signUp += it }
        assertTrue(signUp[0] is DismissEvent)
        val pending = (signUp[1] as RequestHolder).value as AccountModel
        assertTrue(pending.shouldVerify)
        assertFalse(pending.isReadyForHome())
        assertEquals(AccountModel(), store.accountStateView.value)

        val verified = AuthFlowFactory(api, ApiService()).let { factory ->
            kotlinx.coroutines.flow.flow<Result?> { VerificationFlowLambda(factory, email, "secret1", Backend.code(email)!!).invoke(this) }.toList()
        }
        val account = (verified[1] as RequestHolder).value as AccountModel
        assertTrue(account.isReadyForHome())
        assertEquals(account, withTimeout(5000) { store.accountStateView.first { it == account } })
    }
}
