package app.navigation.scenes

import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.graph.graphBuilder
import app.navigation2.NavController
import app.photoupload.UploadViewModel
import app.route.ActivityScreen
import backend.Backend
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Jobs 25 and 41 from their screens in the started program, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SelfieAndPinScenesTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /** Job 25: the verify page's button takes the selfie (the camera answers with a face) and the view model uploads it: the badge is on the server. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the verify screen's button has no room on Robolectric's default one
    fun job25_theSelfieTakenOnTheVerifyPageEarnsTheBadge() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(android.Manifest.permission.CAMERA)
        val (koin, token) = startedProgram("scene-selfie-${System.nanoTime()}@mail.example")
        val selfie = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 20 until 44) for (y in 10 until 40) setPixel(x, y, Color.rgb(200, 150, 120))
        }
        val camera = object : ActivityResultRegistryOwner {
            override val activityResultRegistry = object : ActivityResultRegistry() {
                override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                    dispatchResult(requestCode, selfie)
                }
            }
        }
        val viewModel = koin.get<UploadViewModel>()
        compose.setContent { CompositionLocalProvider(LocalActivityResultRegistryOwner provides camera) { VerifyBadgePage(viewModel) {} } }

        compose.onNode(hasText("verifyTitle") and hasClickAction()).performClick()

        val me = runBlocking { app.coroutine.ApiService(Served.client(token)).fetchCurrentProfile() }.data.id!!
        awaitOnMain { viewModel.profile.value.publicProfile.verified }
        assertEquals(2, Backend.store.users[me]!!.badge)
        assertTrue(viewModel.profile.value.publicProfile.verified)
    }

    /** Job 41: a pin plan bought on the activity scene's pins tab is my pin on the server, and its coins are taken. */
    @Test
    fun job41_aPinBoughtOnThePinsTab() {
        val (koin, token) = startedProgram("scene-pin-buy-${System.nanoTime()}@mail.example")
        val client = Served.client(token)
        val myId = runBlocking {
            app.coroutine.ApiService(client).postPagedQuery(1, 2) // onboarding sets the gender every listed user has
            app.coroutine.ApiService(client).fetchCurrentProfile()
        }.data.id!!
        Backend.store.users[myId]!!.balance = 50
        val navigator = NavController().apply {
            backStack.graph = NavBuilder().also { graphBuilder(this, koin.get<InviteFlowViewModel>(), koin.get<NavigationViewModel>(), SnackbarHostState())(it) }
            started = true
            navigate("https://links.example/first", null)
            navigate(ActivityScreen.INSTANCE.route, null)
        }
        compose.setContent {
            val entry = navigator.backStack.stack.collectAsState().value.last()
            key(entry.id) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                    AnimatedVisibility(true) { (entry.destination as SceneSpec).content.invoke(this, entry, currentComposer, 0) }
                }
            }
        }
        compose.onNodeWithText("Pins").performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("20").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("20").performClick() // pin1: an hour for 20 coins
        awaitOnMain { runBlocking { api.RemoteApi(client).getCurrentPin() }.data != null }

        assertEquals(1, runBlocking { api.RemoteApi(client).getCurrentPin() }.data!!.hours)
        assertEquals(30, Backend.store.users[myId]!!.balance)
    }
}
