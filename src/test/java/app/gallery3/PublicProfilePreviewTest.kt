package app.gallery3

import app.chat.DeviceDataRepository
import app.route.Route
import backend.Served
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 28: the public profile screen's view model, from the started program's Koin, shows my own public profile. */
@RunWith(RobolectricTestRunner::class)
class PublicProfilePreviewTest {
    private val backend = Served

    @After
    fun stop() = stopKoin()

    @Test
    fun myPublicProfileAsTheServerHoldsItIsShown() {
        val (koin, token) = startedProgram("preview@mail.example")
        awaitOnMain { koin.launched() }
        runBlocking {
            Served.client(token).put(Route.baseUrl.value + "/v1/users/profile/public") {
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
