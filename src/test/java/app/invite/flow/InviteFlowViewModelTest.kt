package app.invite.flow

import ads.AdHelper
import app.actions3.NavigationViewModel
import app.ads.settings.AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.route.HomeScreen
import app.showcase.ShowcaseIds
import backend.Backend
import backend.awaitOnMain
import backend.startedProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 67 through the view model the home pages are handed: the started shell builds it (Koin), it loads the remote ad
 * settings, and once on a top-level screen after the guided tour it runs the ad callback, once.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFlowViewModelTest {
    @After
    fun stop() {
        Backend.homeInterstitialEvery = 0
        stopKoin()
    }

    @Test
    fun loadsTheAdSettingsAndRunsTheRouteAdOnceOnHome() {
        Backend.homeInterstitialEvery = 3
        val (koin, _) = startedProgram("invite-flow-${System.nanoTime()}@mail.example")
        koin.get<AdSettingsRepository>().remoteCache.markShowCaseShown(ShowcaseIds.TUTORIAL)
        var calls = 0
        koin.get<AdHelper>().callback = { calls++ }

        val routes = koin.get<NavigationViewModel>().currentRouteState
        routes.value = HomeScreen.route
        awaitOnMain { calls > 0 && koin.get<AdSettingsLoader>().getSettings().adSettings.homeInterstitialInterval == 3 }
        routes.value = "elsewhere"
        routes.value = HomeScreen.route
        awaitOnMain(timeoutMs = 3_000) { false }

        assertEquals(listOf(1, 3), listOf(calls, koin.get<AdSettingsLoader>().getSettings().adSettings.homeInterstitialInterval))
    }
}
