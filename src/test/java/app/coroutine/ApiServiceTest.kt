package app.coroutine

import backend.Served
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 23: my gender may be changed once; the server's refusal of a second change reaches the caller. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun genderChangesOnceAndASecondChangeIsRefused() = runBlocking {
        val api = ApiService(Served.user("gender@mail.example"))
        val changed = api.postPagedQuery(2, null).data
        assertEquals(2, changed.gender)
        assertEquals(true, changed.genderChanged)
        val refused = runCatching { api.postPagedQuery(1, null) }.exceptionOrNull() as ClientRequestException
        assertEquals(400, refused.response.status.value)
    }
}
