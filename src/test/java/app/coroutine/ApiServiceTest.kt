package app.coroutine

import app.account2.DeleteAccountBody
import app.feedback.FeedbackBody
import app.profile.dto.UpdateBaseProfileBodyDto
import app.report.UserReportBody
import app.selfie.SelfieBody
import backend.Backend
import backend.Served
import profile.PublicProfileBody
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The profile, account and report calls of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    @After
    fun stop() = stopKoin()

    /** Job 23: my gender may be changed once; the server's refusal of a second change reaches the caller. */
    @Test
    fun genderChangesOnceAndASecondChangeIsRefused() = runBlocking {
        val api = ApiService(Served.user("gender@mail.example"))
        val changed = api.postPagedQuery(2, null).data
        assertEquals(2, changed.gender)
        assertEquals(true, changed.genderChanged)
        val refused = runCatching { api.postPagedQuery(1, null) }.exceptionOrNull() as ClientRequestException
        assertEquals(400, refused.response.status.value)
    }

    /** Jobs 14 and 18: the base profile and then a public field are saved and come back in the profile. */
    @Test
    fun baseProfileAndBioAreSaved() = runBlocking {
        val api = ApiService(Served.user("profile@mail.example"))
        assertEquals("Sara", api.updateProfile(UpdateBaseProfileBodyDto("Sara K", "Sara", 2, 1)).data.publicData?.viewName)
        assertEquals("hello", api.updateSettings(PublicProfileBody(bio = "hello")).data.publicData?.bio)
        assertEquals("hello", api.fetchCurrentProfile().data.publicData?.bio)
    }

    /** Job 27: a friend's referral code is taken once. */
    @Test
    fun referralCodeIsTakenOnce() = runBlocking {
        val code = ApiService(Served.user("friend@mail.example")).fetchCurrentProfile().data.refCode!!
        val api = ApiService(Served.user("invited@mail.example"))
        assertEquals(true, api.uploadSelfie(SelfieBody(code)).success)
        val again = runCatching { api.uploadSelfie(SelfieBody(code)) }.exceptionOrNull() as ClientRequestException
        assertEquals(400, again.response.status.value)
    }

    /** Job 13: the e-mailed code deletes the account, which then can't be read. */
    @Test
    fun emailedCodeDeletesTheAccount() = runBlocking {
        val api = ApiService(Served.user("leaving@mail.example"))
        api.requestVerification()
        api.postSubmission(DeleteAccountBody(Backend.code("leaving@mail.example")!!.toInt()))
        assertTrue(runCatching { api.fetchCurrentProfile() }.exceptionOrNull() is ClientRequestException)
    }

    /** Jobs 33, 36, 56 and 69: another user's profile is read; a report, feedback and device data are taken. */
    @Test
    fun otherProfileIsReadAndReportsAreTaken() = runBlocking {
        val api = ApiService(Served.user("viewer@mail.example"))
        val other = Backend.seedUserIds().first()
        assertEquals(other, api.fetchProfileById(other).data.id)
        assertEquals(true, api.submitVerification(UserReportBody(other, 1, "spam")).success)
        assertEquals(true, api.submitFeedback(FeedbackBody(4f, "nice")).success)
        assertEquals(true, api.submitReport(Served.device).success)
    }

    /** Jobs 15 and 24: photos go up with progress and can be deleted, all but the last. */
    @Test
    fun photosUploadAndTheLastOneStays() = runBlocking {
        val api = ApiService(Served.user("photos@mail.example"))
        var sent = 0L
        val image = ByteArray(600) { it.toByte() }
        api.uploadAvatar(image, "a.webp", "image/webp", "files") { bytes, _ -> sent = bytes }
        val files = api.uploadAvatar(image, "b.webp", "image/webp", "files") { _, _ -> }.data.publicData!!.files!!
        assertEquals(2, files.size)
        assertTrue(sent >= 600)
        assertEquals(listOf(files[0].id), api.getProfileByPath(files[1].id!!).data.publicData!!.files!!.map { it.id })
        val refused = runCatching { api.getProfileByPath(files[0].id!!) }.exceptionOrNull() as ClientRequestException
        assertEquals(400, refused.response.status.value)
    }

    /** Job 25: the pose to copy is fetched and the selfie is taken. */
    @Test
    fun poseIsFetchedAndSelfieTaken() = runBlocking {
        val api = ApiService(Served.user("selfie@mail.example"))
        assertEquals("pose.png", api.fetchVerificationPose().data?.image)
        assertEquals(true, api.uploadDocument(ByteArray(100) { 1 }, "s.jpg", "image/jpeg") { _, _ -> }.success)
    }
}
