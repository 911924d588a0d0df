package app.compose

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.ads.settings.AdSettingsLoader
import app.balance.ChatFeatureState
import app.chat.DatabaseHolder
import app.download.SessionDataSource
import app.functions.Emitter
import app.profile5.ProfileViewModel
import app.profile5.ThresholdExceeded
import app.strings.Messages
import backend.Backend
import backend.Served
import backend.Settings
import backend.awaitOnMain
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 37's coin check: the chat action on the profile of someone I haven't matched with opens the
 * coin-cost sheet for a message request, my balance against the server's instant-message cost; its
 * confirm, with enough coins, lets the request go ahead.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseLambdaTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun chatWithSomeoneNotMatchedAsksForTheMessageRequestCost() {
        val (koin, token) = startedProgram("purchase-lambda-${System.nanoTime()}@mail.example")
        val settings = koin.get<AdSettingsLoader>()
        runBlocking { koin.get<DatabaseHolder>().fetchSettings() }
        awaitOnMain { settings.getSettings().coinCost.instantMessageCost == Settings.costs.instantMessage }
        val other = runBlocking { api.RemoteApi(Served.client(token)).getActivityList(1, "likedYou") }.data.first()._id
        val myId = runBlocking { app.coroutine.ApiService(Served.client(token)).fetchCurrentProfile().data.id!! }
        Backend.store.users[myId]!!.balance = 25
        runBlocking { koin.get<SessionDataSource>().client.getProfile().collect { } }
        val viewModel = koin.get<ProfileViewModel> { parametersOf(other) }
        awaitOnMain { viewModel.getState().otherProfile != null && viewModel.getState().myProfile?.balance == 25.0 }
        assertTrue(!viewModel.getState().otherProfile!!.isMatched)
        val sheet = koin.get<ChatFeatureState>()
        val outcomes = mutableListOf<Any?>()
        val emitter = object : Emitter {
            override fun invoke(p1: Any?): Any? = outcomes.add(p1)
        }

        PurchaseLambda(mutableStateOf(viewModel.getState()), emitter, sheet, settings).invoke()
        assertTrue(sheet.visible.value)
        assertEquals(Messages.PURCHASE_MESSAGE.text(), sheet.featureName.value)
        assertEquals(25.0, sheet.ratio.value, 0.0)
        assertEquals(Settings.costs.instantMessage, sheet.count.value)
        assertTrue(outcomes.isEmpty())

        sheet.onConfirm!!()
        // The sheet's values are snapshot state written outside a composition: let the main
        // thread apply them now, before the looper is emptied for the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf<Any?>(ThresholdExceeded), outcomes)
    }
}
