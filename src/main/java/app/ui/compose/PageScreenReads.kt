package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import app.paging.LazyPagingItems
import app.ui.common.AppUiHelpers
import search.ui.SearchEvent
import search.ui.SearchViewModel

// The job picker's (PageScreen's) reads of SearchViewModel and the helpers it calls, under the
// names it uses.

/** The job catalogue's results. */
val SearchViewModel.stateFlow get() = uiState

/** The outcome of the last save. */
val SearchViewModel.submitState get() = pendingError

/** The screen's events (the changed text, the picked job), as the R8-merged `ActionDispatcher` 16 hands them to the view model. */
fun SearchViewModel.onQueryChange(event: SearchEvent) = handleEvent(event)

/** Saves the selected job. */
fun SearchViewModel.submit() = handleEvent(SearchEvent.Refresh)

/** Loads the results again. */
fun LazyPagingItems<*>.reload() = refresh()

/** app.appearance.ContentWidth's content width modifier (280 or 380 dp, or the full width with side padding). */
object ContentWidth {
    @Composable
    fun modifier(): Modifier = app.appearance.ContentWidth.INSTANCE.getContentWidthModifier(currentComposer)
}

/** The titled top section (app.camera.ui's, compiled under the file name CameraLensComponents). */
object CameraLensComponents {
    @Composable
    fun titledSection(modifier: Modifier, title: String, content: (() -> Unit)? = null) =
        app.camera.ui.titledSection(modifier, title, content)
}

/** app.navigation2.NavUtils's helpers in their source form. */
object NavUtils {
    @Composable
    fun rememberFloat(value: Float): MutableState<Float> = remember { mutableStateOf(value) }

    /** [modifier] [value] percent of the screen height high. */
    @Composable
    fun wrapLayoutPadding(value: Int, modifier: Modifier): Modifier = modifier.height(AppUiHelpers.scaledHeight(value))
}
