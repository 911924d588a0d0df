package app.profile5

import app.actions.SnackbarState
import app.chat.Repository
import app.media.MediaPicker
import app.model2.LikeUserModel
import app.profile.ProfileRepository
import app.result.RequestHolder
import app.sync.ProfileSyncer
import app.realtime.ConnectedState
import app.realtime.SocketClient
import app.serialization.ChatErrorResponseModel
import backend.AppDb
import backend.Chats
import backend.Backend
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import message.MessageUpdate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import player.PlaybackStateHolder
import remote2.RemoteApi
import text.validation.Description

/** Jobs 33, 35 and 36: the actions on another user's profile, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val db = AppDb()

    @After
    fun close() {
        db.close()
        stopKoin()
    }

    @Test
    fun blockingFromTheProfileReachesTheServerAndMarksTheUserBlocked() {
        val me = Served.user("profilevm-me@example.com")
        val other = Served.user("profilevm-other@example.com")
        val myId = runBlocking { app.coroutine.ApiService(me).fetchCurrentProfile().data.id!! }
        val otherId = runBlocking { app.coroutine.ApiService(other).fetchCurrentProfile().data.id!! }
        val session = db.session(me)
        val likes = Repository(RemoteApi(me), ProfileSyncer(db.components), ProfileRepository(db.components))
        val viewModel = ProfileViewModel(otherId, session, SnackbarState(), ReactionApis(likes), MediaPicker(), PlaybackStateHolder(), SocketClient(me))

        // The profile shown is loaded first (its flags would otherwise land over the block's).
        awaitOnMain { viewModel.getState().otherProfile != null }
        viewModel.onEvent(BlockUserEvent(otherId))
        awaitOnMain { viewModel.getState().blockByUser }

        assertTrue(viewModel.getState().blockUserResult is RequestHolder)
        assertTrue(viewModel.getState().blockByUser)
        // The blocked user can no longer open my profile.
        val refused = runCatching { runBlocking { app.coroutine.ApiService(other).fetchProfileById(myId) } }
        assertEquals(404, (refused.exceptionOrNull() as ClientRequestException).response.status.value)
    }

    private var token = ""

    /** A user who liked me, their profile opened from the started program (the route's id). */
    private fun profileOfOneWhoLikedMe(email: String): Pair<ProfileViewModel, String> {
        val (koin, token) = startedProgram(email)
        this.token = token
        val other = runBlocking { api.RemoteApi(Served.client(token)).getActivityList(1, "likedYou") }.data.first()._id
        return koin.get<ProfileViewModel> { parametersOf(other) } to other
    }

    /** Job 33: the profile shown is loaded; liking someone who liked me is a match, shown with their photo. */
    @Test
    fun likingFromTheProfileMakesAMatch() {
        val (viewModel, other) = profileOfOneWhoLikedMe("profile-like-${System.nanoTime()}@mail.example")
        awaitOnMain { viewModel.getState().otherProfile != null }
        assertEquals(other, viewModel.getState().otherProfile!!.id)
        // Its photo opens in the gallery preview.
        val photo = viewModel.getState().otherProfile!!.primaryFile!!.id
        viewModel.onEvent(GoToPreviewGalleryEvent(other, photo))
        var preview: ThresholdOutcome? = null
        awaitOnMain { preview = viewModel.eventChannel.tryReceive().getOrNull(); preview != null }
        assertEquals(GoToPreviewGallery(other, photo), preview)

        UserAction(viewModel, 3).invoke()
        awaitOnMain { viewModel.getState().likeByUser && viewModel.syncRepository.isOpen.value }

        val like = (viewModel.getState().likeUserResult as RequestHolder).value as LikeUserModel
        assertTrue(like.matched)
        assertTrue(viewModel.syncRepository.firstImageUrl.value.endsWith("/v1/files/profile/${like.profileImg}"))
        // The match's button opens the chat with them, after the like has sent the screen back.
        viewModel.syncRepository.goToPreviewChat()
        val events = mutableListOf<ThresholdOutcome>()
        awaitOnMain { viewModel.eventChannel.tryReceive().getOrNull()?.let { events += it }; events.size == 2 }
        assertEquals(listOf(NavigateBack, GotoViewChat(other)), events)
    }

    /** Job 36: the report, with the reason and description picked, reaches the server. */
    @Test
    fun reportingFromTheProfileReachesTheServer() {
        val (viewModel, other) = profileOfOneWhoLikedMe("profile-report-${System.nanoTime()}@mail.example")
        viewModel.getState().reasonReport.value = "2"
        viewModel.uiState.update { it.copy(description = Description(MessageUpdate("fake photos"), null)) }

        viewModel.onEvent(UserReportMarker.instance)
        awaitOnMain { viewModel.getState().userReportResult is RequestHolder }

        val report = Backend.store.reports.last { it["reportedUserId"]?.jsonPrimitive?.content == other }
        assertEquals("2", report["reason"]!!.jsonPrimitive.content)
        assertEquals("fake photos", report["description"]!!.jsonPrimitive.content)
    }

    /**
     * Job 37: the chat action on someone I haven't matched with sends them a message request over
     * the realtime connection; it costs its coins, and my profile is read again.
     */
    @Test
    fun chattingWithSomeoneNotMatchedSendsAMessageRequest() {
        val (viewModel, other) = profileOfOneWhoLikedMe("profile-im-${System.nanoTime()}@mail.example")
        val myId = runBlocking { app.coroutine.ApiService(Served.client(token)).fetchCurrentProfile().data.id!! }
        Backend.store.users[myId]!!.balance = 25
        viewModel.chatController.connect()
        awaitOnMain { viewModel.chatController.state.value == ConnectedState && viewModel.getState().otherProfile != null }

        viewModel.onEvent(OpenChat)
        awaitOnMain { viewModel.getState().instantMessageResult is RequestHolder && viewModel.getState().myProfile?.balance == 15.0 }

        val answer = (viewModel.getState().instantMessageResult as RequestHolder).value as ChatErrorResponseModel
        assertTrue(answer.success)
        assertTrue(viewModel.getState().showInstantMessageDialogResult)
        assertTrue(Chats.requests.any { it.user == myId && it.endUser == other })
        assertEquals(15.0, viewModel.getState().myProfile!!.balance, 0.0)
        viewModel.chatController.resetState()
    }
}
