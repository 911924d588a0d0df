/*
 * Builds two Compose screens and supplies index navigation for subclasses. The options dialog
 * hands a fixed header and four option rows to OptionsDialog. The settings screen stacks a search
 * column under an overlay holding the submit area and back button. The overlay measures the submit
 * area's height into shared state, and the search column pads its result list by that height so
 * results stay above the overlay. The navigation overrides all delegate to the abstract findNext
 * and findPrevious that subclasses implement.
 */
package app.ui.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import common.Strings
import icons.firstOptionIcon
import icons.fourthOptionIcon
import icons.secondOptionIcon
import icons.thirdOptionIcon
import graphics.IconSource
import options.TitledButtonItem
import sheet.OptionsDialog
import app.ui.insets.bottomInset
import app.ui.insets.endInset
import app.ui.insets.startInset
import app.ui.insets.topInset
import app.search.SearchViewModel
import app.store2.StoreItemsDto
import store.model.StoreItemsDataModel
import app.ui.util.ObserveAsEvents as CollectEvents
import app.ui.util.pxToDp
import util.scaledDp
import navigation.IndexNavigator
import androidx.compose.runtime.Composer
import app.gallery3.ActionTask
import buttons.SubmitButtonContent
import camera.titledActionButton
import common.ErrorState
import feedback.SubmitError
import lists.EmptyState
import results.SearchResults
import results.searchResults
import results.onRetry
import search.SearchEvent
import theme.ScreenModifiers

abstract class DialogContent : IndexNavigator {

    companion object {
    // ---------------------- Options Dialog ----------------------
    @JvmStatic
    @Composable
    fun showOptionsDialog(
        dialogModifier: Modifier,
        RadiusCorner: Float,
        event: (Boolean) -> Unit
    ) {
        // remember keeps this header instance across recompositions, so OptionsDialog receives the
        // same object each time.
        val header = remember { TitledButtonItem(Strings.optionsTitle, Strings.optionsSubtitle) }
        // The list order here is the order the four rows are handed to OptionsDialog.
        val options = remember {
            listOf(
                TitledButtonItem(
                    Strings.firstOptionTitle,
                    Strings.firstOptionSubtitle,
                    IconSource(firstOptionIcon)
                ),
                TitledButtonItem(
                    Strings.secondOptionTitle,
                    Strings.secondOptionSubtitle,
                    IconSource(secondOptionIcon)
                ),
                TitledButtonItem(
                    Strings.thirdOptionTitle,
                    Strings.thirdOptionSubtitle,
                    IconSource(thirdOptionIcon)
                ),
                TitledButtonItem(
                    Strings.fourthOptionTitle,
                    Strings.fourthOptionSubtitle,
                    IconSource(fourthOptionIcon)
                )
            )
        }

        // Whatever OptionsDialog reports through onEvent, the caller's event callback always
        // receives false.
        OptionsDialog(
            modifier   = dialogModifier,
            header     = header,
            items      = options,
            RadiusCorner = RadiusCorner,
            onEvent    = { event(false) }
        )
    }

    /**
     * The search column and the overlay share bottomBarHeight: the overlay writes it, and the
     * column reads it for the list's bottom padding.
     */
    @Composable
    fun showSettingsScreen(
        viewModel: SearchViewModel,
        goBack: () -> Unit
    ) {
        // Height in pixels of the bottom action area, used to keep the list above it
        val bottomBarHeight = remember { mutableStateOf(0f) }
        // Every effect the view model emits triggers goBack; the effect's value is ignored.
        CollectEvents(viewModel.effects) { goBack() }

        // Box draws later children on top, so the inset overlay below sits above the search field.
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            // Query and selection are passed as State and read inside showSearchField, but results
            // is unwrapped here with .value, so a change to results recomposes this scope.
            showSearchField(
                dialogModifier = ScreenModifiers.container().align(Alignment.Center),
                bottomBarHeight = bottomBarHeight,
                query = viewModel.queryText.collectAsState(),
                results = viewModel.results.collectAsState().value,
                selection = viewModel.selection.collectAsState(),
                onEvent = viewModel::onEvent
            )
            // Only this overlay is padded by the system insets; the search column adds its own top
            // inset and bottom padding.
            Box(
                Modifier
                    .padding(top = topInset(), bottom = bottomInset(), start = startInset(), end = endInset())
                    .fillMaxSize()
            ) {
                Box(ScreenModifiers.container().align(Alignment.BottomCenter)) {
                    // One submit state drives both the error's visibility and the button's
                    // content, so they stay consistent.
                    val submitState = viewModel.submitState.collectAsState()
                    val spacing = 16.dp
                    // This column's measured height in pixels is written to bottomBarHeight on
                    // each size change. For example, a 240 px tall column makes the list pad by
                    // pxToDp(240f) plus the bottom inset.
                    Column(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = spacing)
                            .fillMaxWidth()
                            .onSizeChanged { bottomBarHeight.value = it.height.toFloat() }
                    ) {
                        // The error fades in only while the submit state is an ErrorState and
                        // fades out when the state changes away from it.
                        AnimatedVisibility(
                            visible = submitState.value is ErrorState,
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            SubmitError(submitState.value)
                        }
                        Spacer(Modifier.height(spacing))
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { viewModel.submit() }
                        ) {
                            SubmitButtonContent(submitState.value)
                        }
                    }
                }
                // Declared after the bottom box, so the back button is drawn above it at the top
                // of the inset area.
                titledActionButton(
                    Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(scaledDp(8)),
                    Strings.backButtonLabel.resolve(),
                    goBack
                )
            }
        }
    }

    /**
     * Lays out a text field above a result list. The list's bottom padding comes from the overlay
     * height measured in showSettingsScreen.
     */
    @Composable
    private fun showSearchField(
        dialogModifier: Modifier,
        bottomBarHeight: State<Float>,
        query: State<TextFieldValue>,
        results: SearchResults,
        selection: State<Set<String>>,
        onEvent: (SearchEvent) -> Unit,
    ) {
        Column(dialogModifier, horizontalAlignment = Alignment.CenterHorizontally) {
            val topPadding = topInset()
            // The top inset is added here because this column sits outside the inset-padded
            // overlay Box.
            Spacer(Modifier.height(scaledDp(12) + topPadding))
            // The shown text is whatever the view model holds in queryText, so typed input appears
            // only after QueryChanged updates that state.
            TextField(
                value = query.value,
                textStyle = LocalTextStyle.current,
                visualTransformation = VisualTransformation.None,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done
                ),
                onValueChange = { onEvent(SearchEvent.QueryChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(Strings.searchLabel.resolve()) },
                shape = ShapeDefaults.Medium
            )
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                val bottomPadding = bottomInset()
                // The padding starts at the bottom inset alone, because bottomBarHeight is 0 until
                // the overlay is first measured.
                LazyColumn(
                    Modifier
                        .fillMaxSize()
                        .padding(bottom = pxToDp(bottomBarHeight.value) + bottomPadding)
                ) {
                    searchResults(results, selection, onEvent)
                }
                // With zero result items, the empty state is drawn over the empty list, and its
                // retry action calls results.onRetry().
                if (results.items.size == 0) {
                    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                        EmptyState(
                            results,
                            null,
                            { Text(Strings.noResultsLabel.resolve()) },
                            20,
                            { results.onRetry() }
                        )
                    }
                }
            }
        }
    }

    /** SceneContent 9's compiled call: the car picker on its back action. */
    fun showSettingsScreen(viewModel: SearchViewModel, goBack: ActionTask, composer: Composer, changed: Int) =
        B0.composeWith(composer) { showSettingsScreen(viewModel) { goBack() } }


    }

    // Returns the next index if one exists, otherwise -1
    override fun getNextValid(startIndex: Int): Int {
        // Both branches yield next, so the result is exactly findNext(startIndex), including -1.
        val next = findNext(startIndex)
        // The last reachable index is returned too. For example, if findNext(3) = 5 and
        // findNext(5) = -1, the result for 3 is 5 and the result for 5 is -1.
        return if (next != -1) next else -1
    }

    // Returns the previous index if one exists, otherwise -1
    override fun getPreviousValid(startIndex: Int): Int {
        // Both branches yield prev, so the result is exactly findPrevious(startIndex).
        val prev = findPrevious(startIndex)
        // Mirrors getNextValid, so the first reachable index is returned too. If findPrevious(4)
        // = 2 and findPrevious(2) = -1, the result for 4 is 2.
        return if (prev != -1) prev else -1
    }

    /**
     * getPrevious and getNext forward directly to the subclass's search, so they match the Valid
     * variants above.
     */
    override fun getPrevious(startIndex: Int): Int = findPrevious(startIndex)
    override fun getNext(startIndex: Int): Int = findNext(startIndex)

    /**
     * Subclasses implement these two functions; every navigation override in this class depends on
     * their results, with -1 meaning no index was found.
     */
    abstract fun findPrevious(startIndex: Int): Int
    abstract fun findNext(startIndex: Int): Int
}
