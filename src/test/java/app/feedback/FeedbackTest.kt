package app.feedback

import app.chat.DeviceDataRepository
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 56: the rating and text go to the server through the started program's DeviceDataRepository. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun ratingAndTextAreTaken() {
        val (koin, _) = startedProgram("feedback@mail.example")
        val answer = runBlocking { koin.get<DeviceDataRepository>().sendEvent(FeedbackBody(4f, "nice")) }
        assertEquals(true, answer.success)
        assertEquals("Thanks for your feedback", answer.message)
    }
}
