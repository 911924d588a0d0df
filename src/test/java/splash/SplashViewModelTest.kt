package splash

import android.app.Application
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.chat.dto.Errors
import app.generated.resources.Res
import app.generated.resources.englishLanguage
import backend.ProgramHost
import org.jetbrains.compose.resources.getString
import org.junit.Rule
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.account.DeviceInfoUpdater
import app.actions3.NavigationViewModel
import app.ads.settings.AdSettingsLoader
import app.auth.FirebaseAuthSource
import app.chat.DatabaseHolder
import app.flow.continuation.AuthRemoteSource
import app.result.ErrorEvent
import app.result.RequestHolder
import app.route.ProfileScreen
import app.route.Route
import app.serializers.AccountModel
import auth.GoogleAuthBody
import backend.Backend
import backend.Served
import backend.freshUiDispatcher
import backend.withoutInfiniteAnimations
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import backend.Settings
import backend.awaitOnMain
import network.HttpErrorCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.quavovo.android.MainActivity

/** Jobs 1 and 2: the splash's view model, on the Koin MainApplication started, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Served

    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @After
    fun stop() = stopKoin()

    /**
     * The program as installed at [versionCode]: the singles the splash resolves besides those of
     * the modules MainApplication loads, built as their (still out) definitions build them, and
     * MainActivity showing the shell.
     */
    private fun app(versionCode: Int, before: (Koin) -> Unit = {}): Koin {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).apply {
            @Suppress("DEPRECATION")
            this.versionCode = versionCode
            longVersionCode = versionCode.toLong()
        }
        // The Firebase app the sign-in helper's Apple source (Firebase Auth) is made on.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("splash").setApiKey("key").build())
        }
        loadKoinModules(module {
            single { FirebaseAuthSource() }
        })
        before(GlobalContext.get())
        freshUiDispatcher()
        withoutInfiniteAnimations()
        Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        return GlobalContext.get()
    }

    private fun splash(koin: Koin) = SplashViewModel(
        koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get()
    )

    /** The settings an earlier launch stored: the splash checks the version against what is stored. */
    private fun storedSettings(koin: Koin) {
        runBlocking { koin.get<DatabaseHolder>().fetchSettings() }
        awaitOnMain { koin.get<AdSettingsLoader>().getSettings().appVersion.minVersion == Settings.minVersion }
    }

    /** A new account signed in on the server, stored as this install's session. */
    private fun signedIn(koin: Koin, email: String): AccountModel {
        val tokens = runBlocking {
            AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)).data
        }
        val account = AccountModel(accessToken = tokens.accessToken!!, refreshToken = tokens.refreshToken!!, hasAccessToHome = true)
        koin.get<DeviceInfoUpdater>().handleState(account)
        return account
    }

    /** Job 1: the start scene's splash loads the settings, refreshes the stored session and opens the profile's first missing step. */
    @Test
    fun launchRestoresTheSessionAndOpensTheFirstMissingStep() {
        lateinit var tokens: AccountModel
        val koin = app(versionCode = Settings.latestVersion) {
            tokens = signedIn(it, "splash-restore@mail.example")
            storedSettings(it)
        }
        // Under the class's compose rule the shell composes only when the rule idles: the start
        // scene, whose splash runs the launch, is drawn in the frame after the navigator starts.
        compose.waitForIdle()

        awaitOnMain { koin.get<NavigationViewModel>().currentRouteState.value == ProfileScreen.INSTANCE.route }
        assertEquals(ProfileScreen.INSTANCE.route, koin.get<NavigationViewModel>().currentRouteState.value)
        assertNotEquals(tokens.refreshToken, koin.get<DeviceInfoUpdater>().currentState().refreshToken)
    }

    /** Job 2: an install older than the server's minimum version is made to update and goes no further. */
    @Test
    fun installBelowTheMinimumVersionIsForcedToUpdate() {
        val koin = app(versionCode = Settings.minVersion - 1)
        signedIn(koin, "splash-update@mail.example")
        storedSettings(koin)

        val viewModel = splash(koin)
        awaitOnMain { viewModel.currentState().updateDialog }

        val state = viewModel.currentState()
        assertTrue(state.forceUpdate)
        assertTrue(state.remoteAppSettingResult is RequestHolder)
        assertNull(state.refreshTokenResult)
    }

    /**
     * Job 2 from the start, signed in: with a newer latest version on the server the start offers
     * the update (two buttons, the first commit's labels): its update button opens the app's store
     * page, its other goes on to the profile's first missing step.
     */
    @Test
    fun aNewerLatestVersionOffersTheUpdateWhichCanBePutOff() {
        Backend.latestVersion = Settings.latestVersion + 1
        try {
            val koin = app(versionCode = Settings.latestVersion) {
                signedIn(it, "splash-offer@mail.example")
                storedSettings(it)
            }
            val label = runBlocking { getString(Errors.ERROR_TITLE) }
            val buttons = hasText(label) and hasAnyAncestor(isDialog())
            compose.waitUntil(30_000) { compose.onAllNodes(buttons).fetchSemanticsNodes().size == 2 }

            compose.onAllNodes(buttons)[1].performClick()
            assertEquals("https://play.google.com/store/apps/details?id=${context.packageName}", shadowOf(context).nextStartedActivity.dataString)
            compose.onAllNodes(buttons)[0].performClick()
            awaitOnMain { koin.get<NavigationViewModel>().currentRouteState.value == ProfileScreen.INSTANCE.route }
            assertEquals(ProfileScreen.INSTANCE.route, koin.get<NavigationViewModel>().currentRouteState.value)
            assertTrue(compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty())
        } finally {
            Backend.latestVersion = Settings.latestVersion
        }
    }

    /**
     * Job 2 from the start, signed out: while the service is down for maintenance the start shows
     * the notice (its one button, the first commit's label) and not the language step; once the
     * service is back, the button retries the launch, which goes on to the language step.
     */
    @Test
    fun serviceDownForMaintenanceShowsTheNoticeWhoseButtonRetries() {
        Backend.maintenance = true
        try {
            val koin = app(versionCode = Settings.latestVersion)
            val button = runBlocking { getString(Errors.ERROR_TITLE) }
            compose.waitUntil(30_000) { compose.onAllNodes(hasText(button) and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
            val splash = koin.get<NavigationViewModel>().navController!!.backStack.stack.value.last().viewModelStore.let { store ->
                store[store.keys().first { it.endsWith("SplashViewModel") }] as SplashViewModel
            }
            assertEquals(HttpErrorCode.MAINTENANCE, (splash.currentState().remoteAppSettingResult as ErrorEvent).code)
            val english = runBlocking { getString(Res.string.englishLanguage) }
            assertTrue(compose.onAllNodesWithText(english).fetchSemanticsNodes().isEmpty())

            Backend.maintenance = false
            compose.onNode(hasText(button) and hasAnyAncestor(isDialog())).performClick()
            compose.waitUntil(30_000) { compose.onAllNodesWithText(english).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty())
            assertTrue(splash.currentState().remoteAppSettingResult is RequestHolder)
        } finally {
            Backend.maintenance = false
        }
    }

    /**
     * Job 2: on the default base URL an install whose signing certificate is not the built-in one
     * goes no further than the settings: no update offer, no session refresh.
     */
    @Test
    fun foreignSignatureOnTheDefaultBaseUrlStopsTheLaunch() {
        val koin = app(versionCode = Settings.minVersion - 1)
        storedSettings(koin)
        val viewModel = splash(koin)
        awaitOnMain { viewModel.currentState().updateDialog }
        val settings = viewModel.currentState().remoteAppSettingResult!!
        viewModel.state.value = SplashViewState()

        val served = Route.baseUrl.value
        Route.baseUrl.value = "https://app.backend.example"
        try {
            runBlocking { SignatureCheckLambda(viewModel).invoke(settings) }
        } finally {
            Route.baseUrl.value = served
        }

        val state = viewModel.currentState()
        assertEquals(settings, state.remoteAppSettingResult)
        assertFalse(state.updateDialog)
        assertNull(state.refreshTokenResult)
    }

    /** Job 1: the settings the launch fetches carry the server's originality filter cost, as the stored row does. */
    @Test
    fun fetchedSettingsCarryTheServersOriginalityFilterCost() {
        val koin = app(versionCode = Settings.latestVersion)
        val fetched = runBlocking { koin.get<DatabaseHolder>().fetchSettings() }
        assertEquals(Settings.costs.homeOriginalityFilter, fetched.coinCost.homeOriginalityFilterCost)
    }
}
