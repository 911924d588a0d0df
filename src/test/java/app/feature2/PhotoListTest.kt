package app.feature2

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.chat.DeviceDataRepository
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 24 on the photo list: the second photo's delete button deletes it from the profile; the first photo stays. */
@RunWith(RobolectricTestRunner::class)
class PhotoListTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun theListsDeleteButtonDeletesThatPhoto() {
        val (koin, _) = startedProgram("photos-${System.nanoTime()}@mail.example")
        val files = runBlocking {
            val repository = koin.get<DeviceDataRepository>()
            repository.uploadBytes(byteArrayOf(1, 2), "a.webp", "image/webp") {}
            repository.uploadBytes(byteArrayOf(3, 4), "b.webp", "image/webp") {}.publicProfile.files
        }
        val viewModel = koin.get<PhotoUploadViewModel>()
        compose.setContent {
            val state = viewModel.uiState.collectAsState()
            val holder = remember { mutableStateOf(state.value) }
            holder.value = state.value
            val onEvent: (FeatureEvent) -> Unit = viewModel::onEvent
            LazyRow {
                items(1) { PagedItemsContent(holder, 80f, onEvent, 0)(this, it, currentComposer, 0) }
                items(3) { PagedItemsContent(holder, 60f, onEvent, 1)(this, it, currentComposer, 0) }
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("delete").fetchSemanticsNodes().size == 2 && koin.launched() }
        compose.onAllNodesWithContentDescription("delete")[1].performClick()
        awaitOnMain { viewModel.getState().profile.publicProfile.files.size == 1 && viewModel.getState().photoDeleteResults.isEmpty() }
        assertEquals(listOf(files[0].id), viewModel.getState().profile.publicProfile.files.map { it.id })
    }
}
