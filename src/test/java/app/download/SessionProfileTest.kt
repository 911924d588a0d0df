package app.download

import app.core.ApiService
import app.profile.findPreference
import app.profile.value
import app.profile3.ProfileModel
import app.profile3.PublicProfileModel
import app.result.RequestHolder
import backend.AppDb
import backend.Served
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.PublicProfileBody

/** Job 1 (the splash's profile request) and job 33 (another user's profile), through the stored rows. */
@RunWith(RobolectricTestRunner::class)
class SessionProfileTest {
    private val db = AppDb()

    @After
    fun close() = db.close()

    @Test
    fun myProfileArrivesAsProfileModelAndIsStored() {
        val results = runBlocking { db.session("profmap-me@mail.example").settingsFlow.getProfile().toList() }
        val profile = (results.last() as RequestHolder).value as ProfileModel
        assertEquals("profmap-me@mail.example", profile.email)
        assertEquals(profile.id, profile.publicProfile.id)
        assertTrue(db.components.storage.findPreference("profile_state").value!!.contains(profile.id))
    }

    @Test
    fun anotherUsersProfileArrivesAsPublicProfileModel() {
        val other = Served.user("profmap-other@mail.example")
        val otherId = runBlocking {
            val api = app.coroutine.ApiService(other)
            api.updateSettings(PublicProfileBody(country = "DE"))
            api.fetchCurrentProfile().data.id!!
        }
        val results = runBlocking { db.session("profmap-viewer@mail.example").imageRepository.profileFlow(otherId).toList() }
        val profile = (results.last() as RequestHolder).value as PublicProfileModel
        assertEquals(listOf(otherId, "DE"), listOf(profile.id, profile.country?.id))
    }
}
