package app.holders

import ads.model.NewsAdModel
import app.chat.AdLoader
import app.core.ApiService
import app.result.DismissEvent
import app.result.RequestHolder
import app.route.AdImageEndpointPrefix
import backend.Backend
import backend.Served
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import remote.RemoteDataSource

/** Job 67: a house-ad slot loads the dialog ad the backend has booked, with its image address. */
@RunWith(RobolectricTestRunner::class)
class HouseAdSlotTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theDialogSlotLoadsTheBookedAd() = runBlocking {
        val client = Served.user("viewer@mail.example")
        val token = Backend.bookAd("dialog", "Spring offer", "https://offer.example/spring", 2)
        Backend.bookAd("popup", "Other place", null, 1)
        val slot = Slot(AdLoader(RemoteDataSource(client)), ApiService())

        val states = flow(RunStepsLambda(slot)).toList()

        assertTrue(states[0] is DismissEvent)
        val ad = (states[1] as RequestHolder).value as NewsAdModel
        assertEquals(token, ad.token)
        assertEquals("Spring offer", ad.title)
        assertEquals("https://offer.example/spring", ad.link)
        assertEquals(listOf("${AdImageEndpointPrefix.prefix}$token-1.png", "${AdImageEndpointPrefix.prefix}$token-2.png"), ad.fileUrls)
    }
}
