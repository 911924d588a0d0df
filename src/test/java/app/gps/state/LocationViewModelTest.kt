package app.gps.state

import app.chat.ApiClientHolder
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
 * stand-in: a refresh pages the nearby users in through the list pager, nearest first. Only the
 * nearby repository's client is the signed-in user's.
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
}
