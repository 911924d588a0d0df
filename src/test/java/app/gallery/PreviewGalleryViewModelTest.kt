package app.gallery

import app.core.ApiService
import app.profile3.PublicProfileModel
import app.result.RequestHolder
import backend.AppDb
import backend.Served
import backend.awaitOnMain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 34: the full-screen gallery opens on the tapped photo of the user whose photos they are. */
@RunWith(RobolectricTestRunner::class)
class PreviewGalleryViewModelTest {
    private val db = AppDb()

    @After
    fun close() = db.close()

    @Test
    fun theGalleryShowsTheUsersPhotosFromTheTappedOne() {
        val owner = app.coroutine.ApiService(Served.user("gallery-owner@mail.example"))
        val (ownerId, photos) = runBlocking {
            owner.uploadAvatar(ByteArray(600) { 1 }, "a.webp", "image/webp", "files") { _, _ -> }
            val profile = owner.uploadAvatar(ByteArray(600) { 2 }, "b.webp", "image/webp", "files") { _, _ -> }.data
            profile.id!! to profile.publicData!!.files!!.map { it.id!! }
        }
        val session = db.session("gallery-viewer@mail.example")

        val viewModel = PreviewGalleryViewModel(ownerId, photos[1], ApiService(), session)
        awaitOnMain { viewModel.state.value.profileResult is RequestHolder }

        val shown = (viewModel.state.value.profileResult as RequestHolder).value as PublicProfileModel
        assertEquals(ownerId, shown.id)
        assertEquals(photos, shown.files.map { it.id })
        assertEquals(photos[1], viewModel.state.value.imgId)
    }

    @Test
    fun theLoadedProfileIsTheGallerysProfile() {
        val owner = app.coroutine.ApiService(Served.user("gallery-profile@mail.example"))
        val (ownerId, photos) = runBlocking {
            val profile = owner.uploadAvatar(ByteArray(600) { 3 }, "c.webp", "image/webp", "files") { _, _ -> }.data
            profile.id!! to profile.publicData!!.files!!.map { it.id!! }
        }
        val viewModel = PreviewGalleryViewModel(ownerId, photos[0], ApiService(), db.session("gallery-profile-viewer@mail.example"))
        awaitOnMain { viewModel.state.value.profileResult is RequestHolder }

        assertEquals(ownerId, viewModel.state.value.profile?.id)
        assertEquals(photos, viewModel.state.value.profile?.files?.map { it.id })
    }
}
