package app.ads.settings

import app.showcase.ShowcaseIds
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 66: the guided tour shows until it is marked shown, and marking another showcase keeps that mark. */
@RunWith(RobolectricTestRunner::class)
class ShowCaseRepositoryTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun tutorialStaysShownOnceMarked() {
        // The showcase store the overlay's steps mark (AdSettingsRepository.cacheStore), as the program's Koin builds it.
        val showCases = GlobalContext.get().get<AdSettingsRepository>().cacheStore
        assertFalse(showCases.isTutorialShown())
        showCases.markShowCaseShown(ShowcaseIds.TUTORIAL)
        showCases.markShowCaseShown(ShowcaseIds.TUTORIAL + 1)
        assertTrue(showCases.isTutorialShown())
    }
}
