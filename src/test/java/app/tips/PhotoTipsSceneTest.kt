package app.tips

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
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.gallery3.PhotoGalleryViewModel
import app.gallery3.ShowTipsEvent
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.graph.graphBuilder
import app.navigation.scenes.SceneSpec
import app.navigation2.NavController
import app.route.PublicProfileScreen
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.chat.dto.Errors

/**
 * Job 66: on the started program's public profile scene, the photo tips show while its state asks
 * for them (ShowTipsEvent, the add-photo entry's step); once walked, they close and the add-photo
 * sheet opens.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoTipsSceneTest {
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
    fun theProfileShowsThePhotoTipsThenTheAddPhotoSheet() {
        val (koin, _) = startedProgram("tips-${System.nanoTime()}@mail.example")
        val navigator = NavController().apply {
            backStack.graph = NavBuilder().also { graphBuilder(this, koin.get<InviteFlowViewModel>(), koin.get<NavigationViewModel>(), SnackbarHostState())(it) }
            started = true
            navigate(PublicProfileScreen.INSTANCE.route, null)
        }
        val entry = navigator.backStack.stack.value.last()
        compose.setContent {
            val shown = navigator.backStack.stack.collectAsState().value.last()
            key(shown.id) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides shown) {
                    AnimatedVisibility(true) { (shown.destination as SceneSpec).content.invoke(this, shown, currentComposer, 0) }
                }
            }
        }
        compose.waitForIdle()
        val viewModel = entry.viewModelStore.keys().map { entry.viewModelStore[it] }.filterIsInstance<PhotoGalleryViewModel>().single()

        viewModel.onEvent(ShowTipsEvent)
        val title = runBlocking { getString(Errors.tip1Title) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        val next = runBlocking { getString(Errors.nextLabel) }
        compose.onNodeWithText(next).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(next).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(runBlocking { getString(Errors.doneLabel) }).performClick()
        compose.waitUntil(10_000) { viewModel.getState().showAddPhoto }

        assertFalse(viewModel.getState().tipsModal)
        assertTrue(viewModel.getState().showAddPhoto)
    }
}
