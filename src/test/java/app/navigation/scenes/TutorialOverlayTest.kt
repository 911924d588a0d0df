package app.navigation.scenes

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.actions.SettingsRepository
import app.actions3.NavigationViewModel
import app.ads.settings.AdSettingsRepository
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.graph.graphBuilder
import app.navigation2.NavController
import app.route.HomeScreen
import app.showcase.ShowcaseIds
import app.showcase.ShowCaseProperty
import app.showcase.ShowcaseOverlay
import backend.startedProgram
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 66: the guided tour over the home deck scene of the started program, then the swipe tutorial
 * once the tour's last target was shown; closing it stores the tour as seen (show-case 8), so it is not shown again.
 */
@RunWith(RobolectricTestRunner::class)
class TutorialOverlayTest {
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

    @Test
    fun theTutorialShowsOverTheDeckAndCloses() {
        SettingsRepository.shown = false
        val (koin, _) = startedProgram("tour-${System.nanoTime()}@mail.example")
        val navigator = NavController().apply {
            backStack.graph = NavBuilder().also { graphBuilder(this, koin.get<InviteFlowViewModel>(), koin.get<NavigationViewModel>(), SnackbarHostState())(it) }
            started = true
            navigate(HomeScreen.route, null)
        }
        compose.setContent {
            val entry = navigator.backStack.stack.collectAsState().value.last()
            key(entry.id) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                    AnimatedVisibility(true) { (entry.destination as SceneSpec).content.invoke(this, entry, currentComposer, 0) }
                }
            }
        }
        // The deck's cards are in: the filters' button and a card's two.
        compose.waitUntil(10_000) { compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).fetchSemanticsNodes().size >= 3 }
        assertFalse(compose.onAllNodesWithContentDescription("Swipe card tutorial").fetchSemanticsNodes().isNotEmpty())

        // The guided tour starts over the deck by itself; each step's tooltip, tapped, leads on to
        // the next, the last (instant chat, show-case 7) to the tutorial.
        val tour = koin.get<ShowcaseOverlay>()
        compose.waitUntil(10_000) { tour.targets.values.any { compose.onAllNodesWithText((it as ShowCaseProperty).title).fetchSemanticsNodes().isNotEmpty() } }
        for (step in tour.targets.values.map { it as ShowCaseProperty }.sortedBy { it.index }) {
            compose.waitUntil(10_000) { compose.onAllNodesWithText(step.title).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(step.title).performClick()
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Swipe card tutorial").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithContentDescription("Close").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Swipe card tutorial").fetchSemanticsNodes().isEmpty() }
        assertFalse(koin.get<SettingsRepository>().isVisible.value)
        compose.waitUntil(10_000) { koin.get<AdSettingsRepository>().adSettingsSource.isShowCaseShown(ShowcaseIds.TUTORIAL) }
        assertTrue(koin.get<AdSettingsRepository>().adSettingsSource.isShowCaseShown(ShowcaseIds.TUTORIAL))
    }
}
