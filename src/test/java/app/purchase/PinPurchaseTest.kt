package app.purchase

import app.result.RequestHolder
import backend.Backend
import backend.Served
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 41's purchase through the pin plans' view model from the started program's Koin, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PinPurchaseTest {
    @After
    fun stop() = stopKoin()

    /** A pin I can pay for is bought: its coins go, the profile shown is read again with the new balance, and it is my current pin. */
    @Test
    fun aPinPaidForBecomesMyCurrentPin() {
        val (koin, token) = startedProgram("pin-buyer-${System.nanoTime()}@mail.example")
        awaitOnMain { koin.launched() }
        val client = Served.client(token)
        val myId = runBlocking {
            app.coroutine.ApiService(client).postPagedQuery(1, 2) // onboarding sets the gender every pinned user shows
            app.coroutine.ApiService(client).fetchCurrentProfile()
        }.data.id!!
        Backend.store.users[myId]!!.balance = 50
        val viewModel = koin.get<PurchaseViewModel>()
        awaitOnMain { viewModel.getState().profile.balance == 50.0 } // its first profile reads have landed

        viewModel.onEvent(PurchasePin("pin1"))
        awaitOnMain { viewModel.getState().purchasePinResult is RequestHolder && viewModel.getState().profile.balance == 30.0 }

        assertEquals(30.0, viewModel.getState().profile.balance, 0.0) // pin1 costs 20
        assertEquals(1, runBlocking { api.RemoteApi(client).getCurrentPin() }.data!!.hours)
    }
}
