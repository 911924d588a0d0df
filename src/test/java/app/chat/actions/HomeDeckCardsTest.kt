package app.chat.actions

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ads.settings.AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.navigation2.NavController
import app.profile3.PublicProfileModel
import backend.awaitOnMain
import backend.freshUiDispatcher
import backend.startedProgram
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 29 on screen: the deck the server dealt shows its top cards (SheetBodyLambda's card stack). */
@RunWith(RobolectricTestRunner::class)
class HomeDeckCardsTest {
    @After
    fun stop() = stopKoin()

    private fun rootOf(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theDealtDeckShowsItsTopCard() {
        val (koin, _) = startedProgram("deck-cards-${System.nanoTime()}@mail.example")
        // The signed-in profile as the home screen loads it (the connect-time chat poll stamps the admin chat with its creation time).
        koin.get<app.chat.AccountStateStore>().profileStateFlow.value = app.profile3.ProfileModel(id = "me", createdAt = "2026-01-01T00:00:00Z")
        val viewModel = koin.get<ProfileViewModel>()
        awaitOnMain { viewModel.state.list.isNotEmpty() }
        val top = viewModel.state.list.last() as PublicProfileModel

        freshUiDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state = remember { mutableStateOf<Any?>(viewModel.state) }
            val scope = rememberCoroutineScope()
            val deck = SheetBodyLambda(
                state, Modifier, NavController(), { _: Any? -> Unit }, scope, SnapshotStateMap(),
                koin.get<AdSettingsRepository>(), koin.get<AdSettingsLoader>()
            ) as (Composer, Int) -> Unit
            deck(currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val shown = texts(rootOf(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), top.viewName in shown)
    }
}
