package app.chat.actions

import ads.AdBannerView
import ads.AdRetryState
import app.actions.SnackbarState
import app.analytics.AnalyticsTracker
import app.chat.Repository
import app.media.MediaPicker
import app.profile3.PublicProfileModel
import app.result.RequestHolder
import app.profile.ProfileRepository
import app.realtime.SocketClient
import app.sync.ProfileSyncer
import backend.AppDb
import backend.Served
import app.flow.continuation.AuthRemoteSource
import app.json.JsonHolder
import app.realtime.ConnectedState
import app.route.Route
import auth.GoogleAuthBody
import backend.awaitOnMain
import holder.KoinHolder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import remote2.RemoteApi

/**
 * Jobs 29, 30, 31 and 37 through the home deck's view model, against the backend stand-in: the first
 * search deals the users the server lists; the swiped card leaves the deck and the like or dislike
 * reaches the server; a message request to someone I haven't matched goes out over the socket and
 * costs coins. The view model's parts come from the
 * program's Koin modules, but for the signed-in user's repository, socket and session.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val db = AppDb()
    private val mediaPicker = MediaPicker()

    @After
    fun close() = db.close()

    private fun viewModel(client: HttpClient): ProfileViewModel {
        val koin = KoinHolder.instance()
        val repository = Repository(RemoteApi(client), ProfileSyncer(db.components), ProfileRepository(db.components))
        val session = db.session(client)
        return ProfileViewModel(
            SnackbarState(), repository, SocketClient(client), session.imageRepository, mediaPicker, AnalyticsTracker(), koin.get(),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), AdRetryState(AdBannerView(), SnackbarState(), session),
        )
    }

    private fun deck(client: HttpClient) = runBlocking {
        Repository(RemoteApi(client), ProfileSyncer(db.components), ProfileRepository(db.components))
            .fetchItems(-1, -1, -1, 18, 99, "", "").items
    }

    /** The deck as the screen shows it: filled by the first search, with the default filters. */
    private fun ProfileViewModel.deal() = awaitOnMain { state.list.isNotEmpty() }

    private fun activity(client: HttpClient, type: String) =
        runBlocking { api.RemoteApi(client).getActivityList(1, type).data.map { it._id } }

    @Test
    fun theDeckFillsWithTheUsersTheServerLists() {
        val client = Served.user("home-browser@mail.example")
        val viewModel = viewModel(client)

        viewModel.deal()

        assertEquals(deck(client).map { it.id }, viewModel.state.list.map { (it as PublicProfileModel).id })
        assertTrue(viewModel.state.homeUsersListResult is RequestHolder)
    }

    @Test
    fun clearingTheFiltersDealsTheDeckAfresh() {
        val client = Served.user("home-clearer@mail.example")
        val viewModel = viewModel(client)
        viewModel.deal()
        val dealt = viewModel.state.homeUsersListResult

        viewModel.onEvent(ClearFilters)
        awaitOnMain { viewModel.state.homeUsersListResult.let { it is RequestHolder && it !== dealt } }

        assertEquals(deck(client).map { it.id }, viewModel.state.list.map { (it as PublicProfileModel).id })
    }

    @Test
    fun likingSomeoneWhoLikedMeMakesAMatchAndTakesTheTopCard() {
        val client = Served.user("home-liker@mail.example")
        val liker = activity(client, "likedYou").first()
        val viewModel = viewModel(client)
        viewModel.deal()
        val cards = viewModel.state.list.size

        viewModel.onEvent(LikeProfile(liker))
        awaitOnMain { liker in activity(client, "matches") }

        assertTrue(liker in activity(client, "matches"))
        assertEquals(cards - 1, viewModel.state.list.size)
        // The match is shown (ResultHandler), with the matched user's photo.
        awaitOnMain { mediaPicker.isOpen.value }
        assertTrue(mediaPicker.firstImageUrl.value.contains("/v1/files/profile/"))
    }

    @Test
    fun aDislikedUserLeavesTheDeck() {
        val client = Served.user("home-disliker@mail.example")
        val viewModel = viewModel(client)
        viewModel.deal()
        val other = deck(client).last().id

        viewModel.onEvent(DislikeProfile(other))
        awaitOnMain { other in activity(client, "dislikes") }

        assertTrue(other in activity(client, "dislikes"))
        assertFalse(deck(client).any { it.id == other })
    }

    /** Job 35 from the deck: blocking the top card's user blocks them on the server, drops the card and marks the block. */
    @Test
    fun blockingTheTopCardsUserDropsTheCard() {
        val client = Served.user("home-blocker@mail.example")
        val viewModel = viewModel(client)
        viewModel.deal()
        val cards = viewModel.state.list.size
        val other = (viewModel.state.list.last() as PublicProfileModel).id

        viewModel.onEvent(BlockUser(other))
        awaitOnMain { viewModel.state.blockUserResult is RequestHolder }

        assertTrue(viewModel.state.blockByUser)
        assertEquals(cards - 1, viewModel.state.list.size)
        assertEquals(listOf(other), runBlocking { api.RemoteApi(client).getBlockList(1L).data.map { it.id } })
    }

    /** A client signed in through the Auth plugin, whose token the socket sends (Served.user's is per request). */
    private fun socketUser(email: String): HttpClient {
        val token = runBlocking {
            AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, latitude = 35.7, longitude = 51.4, deviceInfo = Served.device))
        }.data.accessToken!!
        return HttpClient(OkHttp) {
            expectSuccess = true
            install(ContentNegotiation) { json(JsonHolder.json) }
            install(Auth) { bearer { loadTokens { BearerTokens(token, "") } } }
            defaultRequest { contentType(ContentType.Application.Json) }
        }
    }

    private fun HttpClient.data(path: String) = runBlocking { get("${Route.baseUrl.value}$path").body<JsonObject>()["data"]!! }

    @Test
    fun contactingSomeoneINeverMatchedSendsThemAMessageRequestForItsCoins() {
        val client = socketUser("home-contacter@mail.example")
        val other = socketUser("home-contacted@mail.example")
        val otherId = other.data("/v1/users/profile").jsonObject["id"]!!.jsonPrimitive.content
        val balance = { client.data("/v1/users/profile").jsonObject["balance"]!!.jsonPrimitive.content.toDouble() }
        val before = balance()
        loadKoinModules(module { single { SocketClient(client) } })
        val viewModel = viewModel(client)
        viewModel.onEvent(OpenChat)
        awaitOnMain { viewModel.lazyChatController.state.value == ConnectedState }

        viewModel.onEvent(ContactUser(otherId))
        awaitOnMain { balance() < before }

        assertEquals(before - 10, balance(), 0.0) // the settings' instantMessageCost
        assertTrue(other.data("/v1/notifications").jsonArray.any { it.jsonObject["title"]!!.jsonPrimitive.content == "Message request" })
        awaitOnMain { viewModel.state.instantMessageResult is RequestHolder }
        assertTrue(((viewModel.state.instantMessageResult as RequestHolder).value as app.serialization.ChatErrorResponseModel).success)
    }
}
