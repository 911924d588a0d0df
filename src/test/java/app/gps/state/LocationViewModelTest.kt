package app.gps.state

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
