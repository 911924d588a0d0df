package app.navigation.scenes

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import api.RemoteApi
import app.actions3.NavigationViewModel
import app.chat.ApiClientHolder
import app.gps.GpsPosition
import app.gps.state.LocationCallbacks
import app.gps.state.LocationViewModel
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.graph.graphBuilder
import app.navigation2.NavController
import app.nearby.NearbyRepository
import app.paging.PageState
import app.profile3.PublicProfileLiteModel
import app.route.ActivityScreen
import app.data.remote.BlockUserBody
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import backend.Backend
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import holder.KoinHolder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permission.PermissionStatus

/** Jobs run from the route graph's scenes of the started program, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SceneJobsTest {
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

    private lateinit var koin: Koin
    private lateinit var api: RemoteApi

    /** A started navigator two routes deep, over the program's route graph. */
    private fun navigator() = NavController().apply {
        backStack.graph = NavBuilder().also {
            graphBuilder(this, koin.get<InviteFlowViewModel>(), koin.get<NavigationViewModel>(), SnackbarHostState())(it)
        }
        started = true
        navigate("https://links.example/first", null)
        navigate("https://links.example/second", null)
    }

    /** Shows the scene the graph registered for the navigator's top entry, as the host shows it. */
    private fun host(navigator: NavController) = compose.setContent {
        val entry = navigator.backStack.stack.collectAsState().value.last()
        key(entry.id) {
            CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                AnimatedVisibility(true) { (entry.destination as SceneSpec).content.invoke(this, entry, currentComposer, 0) }
            }
        }
    }

    /** A new account [email] signed in, its navigator over the program's route graph on [route]'s scene. */
    private fun sceneOf(email: String, route: (String) -> String): Pair<NavController, String> {
        val (koin, token) = startedProgram(email)
        this.koin = koin
        api = RemoteApi(Served.client(token))
        val navigator = navigator()
        navigator.navigate(route(token), null)
        host(navigator)
        return navigator to token
    }

    /**
     * Job 32: the nearby scene tells the view model the location permission and GPS as they stand,
     * so it asks for a fix; the fix (the location client's answer) brings the nearby users, listed
     * by name.
     */
    @Test
    fun job32_theNearbySceneListsTheUsersAroundMyFix() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(application.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val (_, token) = startedProgram("scene-nearby-${System.nanoTime()}@mail.example")
        loadKoinModules(module { single { ApiClientHolder(NearbyRepository(Served.client(token))) } })
        val viewModel = KoinHolder.instance().get<LocationViewModel>()
        compose.setContent { NearbyList(viewModel) {} }

        awaitOnMain { viewModel.flows.locationPermission.value == PermissionStatus.GRANTED && viewModel.flows.gpsAccess.value == true }
        assertEquals(PermissionStatus.GRANTED, viewModel.flows.locationPermission.value)
        assertEquals(true, viewModel.flows.gpsAccess.value)
        LocationCallbacks(viewModel, 3).invoke(GpsPosition(52.37, 4.89))
        val users = { ((viewModel.pagingState.items.value as PageState?)?.items ?: emptyList()).map { it as PublicProfileLiteModel } }
        awaitOnMain { users().isNotEmpty() }

        compose.waitUntil(10_000) { compose.onAllNodesWithText(users().first().viewName, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Job 38: the activity scene's first tab lists who liked me, each row dated (Gregorian or Jalali) as the other tabs date theirs. */
    @Test
    fun job38_theActivitySceneListsWhoLikedMe() {
        sceneOf("scene-liked-me-${System.nanoTime()}@mail.example") { ActivityScreen.INSTANCE.route }
        val liker = runBlocking { api.getActivityList(1, "likedYou") }.data.first()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(liker.publicData.viewName, substring = true).fetchSemanticsNodes().isNotEmpty() }
        val dates = listOf(false, true).map { app.provider.ProviderAdapter.formatDate(liker.createdAt, it) }
        compose.waitUntil(10_000) { dates.any { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
    }

    /** Jobs 39 and 40: two users I blocked are on the activity scene's blocked tab (each row with its ad slot); the undo asked there unblocks one. */
    @Test
    fun job39_40_theBlockedTabListsAndUndoesMyBlock() {
        sceneOf("scene-blocked-${System.nanoTime()}@mail.example") { token ->
            for (other in runBlocking { RemoteApi(Served.client(token)).getActivityList(1, "likedYou") }.data.take(2)) {
                runBlocking { app.coroutine.ApiService(Served.client(token)).sendAccountRequest(BlockUserBody(other._id)) }
            }
            ActivityScreen.INSTANCE.route
        }
        val names = runBlocking { api.getBlockList(1) }.data.map { it.publicData.viewName }
        compose.onNodeWithText("Blocked").performScrollTo().performClick()
        compose.waitUntil(10_000) { names.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }

        compose.onAllNodesWithContentDescription("undo")[0].performClick()
        compose.onNodeWithText("Undo").performClick()

        awaitOnMain { runBlocking { api.getBlockList(1) }.data.size == 1 }
        assertEquals(1, runBlocking { api.getBlockList(1) }.data.size)
    }

    /** Job 41: a pin I bought is the activity scene's current pin, and I am among its pinned users. */
    @Test
    fun job41_thePinsTabShowsMyCurrentPin() {
        sceneOf("scene-pin-${System.nanoTime()}@mail.example") { token ->
            val client = Served.client(token)
            runBlocking {
                app.coroutine.ApiService(client).postPagedQuery(1, 2) // onboarding sets the gender every listed user has
                client.post(Backend.baseUrl + "/v1/pins") { setBody(buildJsonObject { put("id", "pin1") }) }
            }
            ActivityScreen.INSTANCE.route
        }
        compose.onNodeWithText("Pins").performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("1 h", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
