package app.ads.settings

import app.chat.DatabaseHolder
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.showcase.ShowcaseIds
import backend.Served
import coroutine.RemoteSettingsSource
import backend.AppDb
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 66: the guided tour shows until it is marked shown, and marking another showcase keeps that mark. */
@RunWith(RobolectricTestRunner::class)
class ShowCaseRepositoryTest {
    private val db = AppDb()
    private val driver = db.driver

    @After
    fun close() = db.close()

    @Test
    fun tutorialStaysShownOnceMarked() {
        val showCases = ShowCaseRepository(DatabaseHolder(RemoteSettingsSource(Served.client()), ProfileRepository(ProfileComponents(driver)), ads.AdSettings()))
        assertFalse(showCases.isTutorialShown())
        showCases.markShowCaseShown(ShowcaseIds.TUTORIAL)
        showCases.markShowCaseShown(ShowcaseIds.TUTORIAL + 1)
        assertTrue(showCases.isTutorialShown())
    }
}
