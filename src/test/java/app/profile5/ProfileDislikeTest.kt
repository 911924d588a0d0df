package app.profile5

import app.result.RequestHolder
import backend.Served
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Job 31 from another user's profile (the ProfileScreen route's view model, from the started program's Koin). */
@RunWith(RobolectricTestRunner::class)
class ProfileDislikeTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun dislikingFromTheProfileReachesTheServer() {
        val (koin, token) = startedProgram("profile-dislike-${System.nanoTime()}@mail.example")
        awaitOnMain { koin.launched() }
        val api = api.RemoteApi(Served.client(token))
        val other = runBlocking { api.getActivityList(1, "likedYou") }.data.first()._id
        val viewModel = koin.get<ProfileViewModel> { parametersOf(other) }
        awaitOnMain { viewModel.getState().otherProfile != null }

        UserAction(viewModel, 4).invoke()
        awaitOnMain { viewModel.getState().disLikeUserResult is RequestHolder && viewModel.getState().dislikeByUser }

        assertTrue(viewModel.getState().dislikeByUser)
        assertEquals(listOf(other), runBlocking { api.getActivityList(1, "dislikes") }.data.map { it._id })
    }
}
