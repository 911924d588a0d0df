package app.chat.actions

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.ads.settings.AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.navigation2.NavController
import app.profile3.PublicProfileModel
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.test.runTest
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 29 on screen: the deck the server dealt shows its top cards (SheetBodyLambda's card stack). */
@RunWith(RobolectricTestRunner::class)
class HomeDeckCardsTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theDealtDeckShowsItsTopCard() {
        val (koin, _) = startedProgram("deck-cards-${System.nanoTime()}@mail.example")
        // The signed-in profile as the home screen loads it (the connect-time chat poll stamps the admin chat with its creation time).
        koin.get<app.chat.AccountStateStore>().profileStateFlow.value = app.profile3.ProfileModel(id = "me", createdAt = "2026-01-01T00:00:00Z")
        val viewModel = koin.get<ProfileViewModel>()
        awaitOnMain { viewModel.state.list.isNotEmpty() }
        val top = viewModel.state.list.last() as PublicProfileModel

        compose.setContent {
            val state = remember { mutableStateOf<Any?>(viewModel.state) }
            val scope = rememberCoroutineScope()
            val deck = SheetBodyLambda(
                state, Modifier, NavController(), { _: Any? -> Unit }, scope, SnapshotStateMap(),
                koin.get<AdSettingsRepository>(), koin.get<AdSettingsLoader>()
            ) as (Composer, Int) -> Unit
            deck(currentComposer, 0)
        }

        compose.onNodeWithText(top.viewName).assertExists()
    }
}
