package app.menu

import android.os.Looper
import app.appearance.DarkTheme
import app.chat.AccountStateStore
import app.preferences.SaveThemeTask
import app.profile.ProfileRepository
import app.result.RequestHolder
import app.result.Result
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The account menu, as Koin builds it for its scene: it follows the signed-in profile and the saved theme. */
@RunWith(RobolectricTestRunner::class)
class MenuViewModelTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun followsTheProfileAndTheChosenTheme() {
        val (koin, _) = startedProgram("menu-${System.nanoTime()}@mail.example")
        val menu = koin.get<MenuViewModel>()
        runBlocking { SaveThemeTask(koin.get<ProfileRepository>(), DarkTheme.DARK)(this) }
        // The start's splash loads the profile meanwhile: the menu follows the store's latest.
        val profile = koin.get<AccountStateStore>().profileStateView
        awaitOnMain { menu.getState().theme == DarkTheme.DARK && menu.getState().profile === profile.value }
        assertEquals(listOf<Any?>(DarkTheme.DARK, profile.value), listOf(menu.getState().theme, menu.getState().profile))
    }

    @Test
    fun aSentRequestStartsTheResendCountdown() {
        val (koin, _) = startedProgram("menu-resend-${System.nanoTime()}@mail.example")
        val menu = koin.get<MenuViewModel>()
        @Suppress("UNCHECKED_CAST")
        val store = ResultStateUpdater(menu, null) as suspend (Result) -> Unit
        runBlocking { store(RequestHolder(Unit)) }
        assertEquals(60, menu.getState().resendCountDown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))
        assertEquals(58, menu.getState().resendCountDown)
    }
}
