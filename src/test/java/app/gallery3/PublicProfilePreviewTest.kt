package app.gallery3

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.account.DeviceInfoUpdater
import app.actions.SnackbarState
import app.chat.DeviceDataRepository
import app.flow.continuation.AuthRemoteSource
import app.route.Route
import app.serializers.AccountModel
import auth.GoogleAuthBody
import backend.Served
import backend.awaitOnMain
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.quavovo.android.MainActivity

/** Job 28: the public profile screen's view model, from the started program's Koin, shows my own public profile. */
@RunWith(RobolectricTestRunner::class)
class PublicProfilePreviewTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Served

    @After
    fun stop() = stopKoin()

    @Test
    fun myPublicProfileAsTheServerHoldsItIsShown() {
        // Registered only by modules still out (AdsModule; FactoryDefinitions 12).
        loadKoinModules(module {
            single { SnackbarState() }
            single { DeviceInfoUpdater(get(), get()) }
        })
        Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val koin = GlobalContext.get()
        val tokens = runBlocking {
            AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = "preview@mail.example", deviceInfo = Served.device)).data
        }
        koin.get<DeviceInfoUpdater>().handleState(AccountModel(accessToken = tokens.accessToken!!, refreshToken = tokens.refreshToken!!, hasAccessToHome = true))
        runBlocking {
            Served.client(tokens.accessToken).put(Route.baseUrl.value + "/v1/users/profile/public") {
                setBody(buildJsonObject { put("viewName", "Shirin"); put("bio", "Tea and mountains") })
            }
        }

        val viewModel = koin.get<PhotoGalleryViewModel>()
        val mine = runBlocking { koin.get<DeviceDataRepository>().fetchAll() }
        awaitOnMain { viewModel.getState().profile.publicProfile.viewName == "Shirin" }

        val shown = viewModel.getState().profile
        assertEquals(listOf<Any?>(mine.id, "Shirin", "Tea and mountains", mine.refCode),
            listOf(shown.id, shown.publicProfile.viewName, shown.publicProfile.bio, shown.referralCode))
    }
}
