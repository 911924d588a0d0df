package activity.state

import api.RemoteApi
import app.calbetia.LikeAndDisLikeBody
import app.result.RequestHolder
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 40's undo of a dislike, through the activity screen's view model from the started program's Koin. */
@RunWith(RobolectricTestRunner::class)
class UndoDislikeTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun undoingADislikeTakesItOffTheServerForItsCoins() {
        val (koin, token) = startedProgram("undo-dislike-${System.nanoTime()}@mail.example")
        val client = Served.client(token)
        val api = RemoteApi(client)
        val other = runBlocking { api.getActivityList(1, "likedYou") }.data.first()._id
        runBlocking { remote2.RemoteApi(client).dislikeUser(LikeAndDisLikeBody(other)) }
        val balance = { runBlocking { app.coroutine.ApiService(client).fetchCurrentProfile() }.data.balance!!.toDouble() }
        val before = balance()
        val viewModel = koin.get<UndoViewModel>()

        viewModel.onEvent(UndoDisLike(other))
        awaitOnMain { viewModel.getState().undoDisLikeResult is RequestHolder }

        assertEquals(0, runBlocking { api.getActivityList(1, "dislikes") }.data.size)
        assertEquals(before - 5, balance(), 0.0) // the settings' undoDislikeCost
    }
}
