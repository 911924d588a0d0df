package activity.state

import api.RemoteApi
import app.coroutine.ApiService
import app.data.remote.BlockUserBody
import app.model.ActivityListDataModel
import app.model.BlockListDataModel
import app.calbetia.LikeAndDisLikeBody
import app.activity.PinCurrentDto
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.result.RequestHolder
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The activity screen's view model, from the started program's Koin, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UndoViewModelTest {
    @After
    fun stop() = stopKoin()

    /** Blocks one of the users who liked a new account [email]; gives my API, the view model and that user. */
    private fun blockedOne(email: String): Triple<RemoteApi, UndoViewModel, String> {
        val (koin, token) = startedProgram(email)
        val client = Served.client(token)
        val api = RemoteApi(client)
        val other = runBlocking { api.getActivityList(1, "likedYou") }.data.first()._id
        runBlocking { ApiService(client).sendAccountRequest(BlockUserBody(other)) }
        return Triple(api, koin.get<UndoViewModel>(), other)
    }

    private fun UndoViewModel.blockedIds() = blockList.state().value.items.map { (it as BlockListDataModel).userId }

    /**
     * Jobs 35, 39 and 40: a blocked user fills the activity screen's block list from the backend;
     * undoing the block unblocks them on the server and loads the list again without them.
     */
    @Test
    fun blockedUserIsListedUntilTheBlockIsUndone() {
        val (api, viewModel, other) = blockedOne("undo-block-${System.nanoTime()}@mail.example")
        viewModel.blockList.start()
        awaitOnMain { viewModel.blockedIds().isNotEmpty() }
        assertEquals(listOf(other), viewModel.blockedIds())

        viewModel.onEvent(UndoBlock(other))
        awaitOnMain { viewModel.getState().undoBlockResult is RequestHolder && viewModel.blockedIds().isEmpty() }

        assertTrue(viewModel.getState().undoBlockResult is RequestHolder)
        assertEquals(emptyList<String>(), viewModel.blockedIds())
        assertEquals(0, runBlocking { api.getBlockList(1) }.data.size)
    }

    /** Job 38: a user who liked me shows in the activity screen's liked-me list, loaded from the backend. */
    @Test
    fun userWhoLikedMeIsInTheLikedMeList() {
        val (koin, token) = startedProgram("liked-me-${System.nanoTime()}@mail.example")
        val other = runBlocking { RemoteApi(Served.client(token)).getActivityList(1, "likedYou") }.data.first()._id
        val likedMe = koin.get<UndoViewModel>().activityLists[0]
        likedMe.load()
        awaitOnMain { likedMe.state().value.items.isNotEmpty() }
        assertTrue(likedMe.state().value.items.any { (it as ActivityListDataModel).userId == other })
    }

    /** Job 38's pull-to-refresh: a like sent after the whom-I-liked list loaded shows once FetchList(1) reloads it. */
    @Test
    fun fetchListReloadsTheWhomILikedList() {
        val (koin, token) = startedProgram("refresh-${System.nanoTime()}@mail.example")
        val client = Served.client(token)
        val other = runBlocking { RemoteApi(client).getActivityList(1, "likedYou") }.data.first()._id
        val viewModel = koin.get<UndoViewModel>()
        val liked = viewModel.activityLists[1]
        liked.load()
        awaitOnMain { liked.state().value.appendLoadState.endOfPaginationReached }
        assertEquals(0, liked.state().value.items.size)

        runBlocking { remote2.RemoteApi(client).likeUser(LikeAndDisLikeBody(other)) }
        viewModel.onEvent(FetchList(1))
        awaitOnMain { liked.state().value.items.isNotEmpty() }
        assertEquals(listOf(other), liked.state().value.items.map { (it as ActivityListDataModel).userId })
    }

    /** Job 40: undoing my like of a user (paid in coins) takes the like off the server and the success closes the like dialog. */
    @Test
    fun undoingALikeRemovesItOnTheServer() {
        val (koin, token) = startedProgram("undo-like-${System.nanoTime()}@mail.example")
        val client = Served.client(token)
        val api = RemoteApi(client)
        val other = runBlocking { api.getActivityList(1, "likedYou") }.data.first()._id
        runBlocking { remote2.RemoteApi(client).likeUser(LikeAndDisLikeBody(other)) }
        val viewModel = koin.get<UndoViewModel>()
        viewModel.uiState.value = viewModel.getState().withShowDialogLike(true)

        viewModel.onEvent(UndoLike(other, 1))
        awaitOnMain { viewModel.getState().undoLikeResult is RequestHolder }

        assertEquals(false, viewModel.getState().showDialogLike.value)
        assertEquals(0, runBlocking { api.getActivityList(1, "liked") }.data.size)
    }

    /** Job 38's dates: the activity screen follows the app's language, Hejri dates in Persian, Gregorian in English. */
    @Test
    fun theScreensCalendarFollowsTheAppLanguage() {
        val (koin, _) = startedProgram("calendar-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<UndoViewModel>()
        val languages = koin.get<app.ads.settings.LanguageManager>()

        languages.setLanguage(app.appearance.PersianLanguage.PERSIAN)
        awaitOnMain { viewModel.getState().isHejri.value }
        assertTrue(viewModel.getState().isHejri.value)
        languages.setLanguage(app.appearance.EnglishLanguage.ENGLISH)
        awaitOnMain { !viewModel.getState().isHejri.value }

        assertEquals(false, viewModel.getState().isHejri.value)
    }

    /** Job 41: a pin I bought is the activity screen's current pin and puts me among the pinned users, both loaded when the screen's view model starts. */
    @Test
    fun boughtPinIsTheScreensCurrentPin() {
        val (koin, token) = startedProgram("pin-${System.nanoTime()}@mail.example")
        val client = Served.client(token)
        runBlocking {
            ApiService(client).postPagedQuery(1, 2) // onboarding sets the gender every listed user has
            client.post(backend.Backend.baseUrl + "/v1/pins") { setBody(buildJsonObject { put("id", "pin1") }) }
        }
        val viewModel = koin.get<UndoViewModel>()
        awaitOnMain { viewModel.getState().pinCurrentResult is RequestHolder }
        val pin = (viewModel.getState().pinCurrentResult as RequestHolder).value as PinCurrentDto
        assertEquals(1, pin.data!!.hours)
        awaitOnMain { viewModel.getState().pinListResult is RequestHolder }
        val pinned = (viewModel.getState().pinListResult as RequestHolder).value as app.activity.PinListDto
        assertTrue(pinned.data.any { it.user.id == pin.data!!.user.id })
    }
}
