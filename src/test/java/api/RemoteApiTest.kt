package api

import app.coroutine.ApiService
import backend.Backend
import backend.Served
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The activity lists of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class RemoteApiTest {
    @After
    fun stop() = stopKoin()

    /** Job 38: the users who liked a new account show in its "liked you" list. */
    @Test
    fun likedYouListsTheUsersWhoLikedMe() = runBlocking {
        val list = RemoteApi(Served.user("liked@mail.example")).getActivityList(1, "likedYou")
        assertEquals(4, list.totalDocs)
        assertEquals(4, list.data.map { it._id }.distinct().size)
    }

    /** Job 41: once a pin is bought (its call, remote2's, is still out) it is my current pin and listed. */
    @Test
    fun boughtPinIsCurrentAndListed() = runBlocking {
        val client = Served.user("pinned@mail.example")
        val api = RemoteApi(client)
        ApiService(client).postPagedQuery(1, 2) // onboarding sets the gender every listed user has
        assertEquals(null, api.getCurrentPin().data)
        client.post(Backend.baseUrl + "/v1/pins") { setBody(buildJsonObject { put("id", "pin1") }) }
        val pin = api.getCurrentPin().data!!
        assertEquals(1, pin.hours)
        assertTrue(pin.id in api.getPinList().data.map { it.id }) // other tests' pins may be listed too
    }
}
