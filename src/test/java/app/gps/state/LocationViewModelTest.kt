package app.gps.state

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.generated.resources.Res
import app.generated.resources.confirm
import backend.Backend
import backend.LandingRows
import backend.ProgramHost
import backend.awaitScene
import backend.clickLandingRow
import backend.landedProgram
import backend.sceneViewModel
import org.jetbrains.compose.resources.getString
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import app.chat.ApiClientHolder
import app.download.SessionDataSource
import app.gps.GpsPosition
import app.route.Route
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.nearby.NearbyRepository
import app.paging.PageState
import app.profile3.PublicProfileLiteModel
import backend.AppDb
import backend.Served
import backend.awaitOnMain
import holder.KoinHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * Job 32 through the nearby screen's view model from the program's Koin, against the backend
 * stand-in: a refresh pages the nearby users in through the list pager, nearest first; a new
 * position from the location client goes to the server. Only the clients are the signed-in user's.
 */
@RunWith(RobolectricTestRunner::class)
class LocationViewModelTest {
    private val db = AppDb()

    @After
    fun close() = db.close()

    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Job 32 from the start: the landing scene's nearby row opens the nearby list; with the location
     * allowed, its confirm asks for the current location (this host's fix, set on its location
     * manager), which reaches the server, and the users around it are listed by name and distance
     * in kilometres (the server's metres, PublicProfileLiteModel.distanceKm).
     */
    @Test
    fun theNearbySceneSendsMyFixAndListsTheUsersAroundIt() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(application.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.37; longitude = 4.89; time = System.currentTimeMillis() })
        }
        val email = "nearby-path-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        compose.clickLandingRow(LandingRows.NEARBY)
        compose.awaitScene(koin, "app.gps.state.LocationViewModel")
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()

        val me = Backend.store.users.values.single { it.email == email }
        awaitOnMain { me.lat == 52.37 && me.lng == 4.89 }
        val viewModel = koin.sceneViewModel<LocationViewModel>("app.gps.state.LocationViewModel")
        val users = { ((viewModel.pagingState.items.value as PageState?)?.items ?: emptyList()).map { it as PublicProfileLiteModel } }
        awaitOnMain { users().isNotEmpty() }
        // The nearest user a kilometre or more away (users other tests made may stand on this fix),
        // scrolled to in the list as a user does.
        val seeded = users().filter { (it.distance ?: 0) >= 1000 }.minBy { it.distance!! }
        val row = "${seeded.viewName} ${backend.distanceKm(me, Backend.store.users.getValue(seeded.profileId))}"
        compose.waitUntil(10_000) { runCatching { compose.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToNode(hasText(row)) }.isSuccess }
    }

    /**
     * Job 32 from the start with the location permission refused: the nearby list's scene sends no
     * fix (the location client's request fails) and shows the permission page: no users listed.
     */
    @Test
    fun withThePermissionRefusedTheNearbySceneSendsNoFix() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(application.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.37; longitude = 4.89; time = System.currentTimeMillis() })
        }
        val email = "nearby-refused-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        compose.clickLandingRow(LandingRows.NEARBY)
        compose.awaitScene(koin, "app.gps.state.LocationViewModel")
        val viewModel = koin.sceneViewModel<LocationViewModel>("app.gps.state.LocationViewModel")

        awaitOnMain { viewModel.flows.activePage.value == PermissionPage }
        val me = Backend.store.users.values.single { it.email == email }
        awaitOnMain(3000) { me.lat != null }
        assertEquals(listOf(null, null), listOf(me.lat, me.lng))
        assertEquals(PermissionPage, viewModel.flows.activePage.value)
        assertTrue(((viewModel.pagingState.items.value as PageState?)?.items ?: emptyList<Any>()).isEmpty())
    }

    @Test
    fun aRefreshShowsTheNearbyUsersNearestFirst() {
        val client = Served.user("nearby-viewer@mail.example")
        loadKoinModules(module { single { ApiClientHolder(NearbyRepository(client)) } })
        val viewModel = KoinHolder.instance().get<LocationViewModel>()

        viewModel.setTracking(true)
        val users = { ((viewModel.pagingState.items.value as PageState?)?.items ?: emptyList()).map { it as PublicProfileLiteModel } }
        awaitOnMain { users().isNotEmpty() }

        val distances = users().map { it.distance ?: 0 }
        assertTrue(distances.size > 1)
        assertEquals(distances.sorted(), distances)
    }

    @Test
    fun aNewPositionIsSentToTheServer() {
        val client = Served.user("nearby-mover@mail.example")
        loadKoinModules(module { factory<SessionDataSource> { db.session(client) } })
        val viewModel = KoinHolder.instance().get<LocationViewModel>()

        val coordinates = {
            runBlocking { client.get("${Route.baseUrl.value}/v1/users/profile").body<JsonObject>() }.getValue("data")
                .jsonObject.getValue("location").jsonObject.getValue("coordinates").jsonArray.map { it.jsonPrimitive.content.toDouble() }
        }

        LocationCallbacks(viewModel, 3).invoke(GpsPosition(52.37, 4.89))
        awaitOnMain { coordinates() == listOf(4.89, 52.37) }

        assertEquals(listOf(4.89, 52.37), coordinates())
    }
}
