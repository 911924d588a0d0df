package app.download

import app.core.ApiService
import app.result.RequestHolder
import backend.AppDb
import backend.Served
import java.util.TimeZone
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 69: the session's device report gathers this device's data and the backend takes it (its time zone shows in my profile). */
@RunWith(RobolectricTestRunner::class)
class DeviceDataReportTest {
    private val db = AppDb()

    @After
    fun close() = db.close()

    @Test
    fun deviceDataReachesTheBackend() {
        val api = app.coroutine.ApiService(Served.user("device-report@mail.example"))
        val session = db.session(db.deviceData(api))
        assertNull(runBlocking { api.fetchCurrentProfile() }.data.timezone)
        val results = runBlocking { session.refreshSession().toList() }
        assertTrue(results.last() is RequestHolder)
        assertEquals(TimeZone.getDefault().id, runBlocking { api.fetchCurrentProfile() }.data.timezone)
    }
}
