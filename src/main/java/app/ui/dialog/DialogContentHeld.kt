// Held (moved unchanged) out of DialogContent.kt: the parts that name classes and members no file declares.
// Out of the build (out-list.txt).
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
import buttons.SubmitButtonContent
import camera.titledActionButton
import common.ErrorState
import common.Strings
import feedback.SubmitError
import graphics.IconSource
import icons.firstOptionIcon
import icons.fourthOptionIcon
import icons.secondOptionIcon
import icons.thirdOptionIcon
import app.ui.insets.bottomInset
import app.ui.insets.endInset
import app.ui.insets.startInset
import app.ui.insets.topInset
import lists.EmptyState
import navigation.IndexNavigator
import options.TitledButtonItem
import results.SearchResults
import results.searchResults
import search.SearchEvent
import app.search.SearchViewModel
import sheet.OptionsDialog
import app.store2.StoreItemsDto
import store.model.StoreItemsDataModel
import theme.ScreenModifiers
import app.ui.util.ObserveAsEvents as CollectEvents
import app.ui.util.pxToDp
import util.scaledDp

object DialogContentHeld {
    @Composable
    fun showSettingsScreen(
        viewModel: SearchViewModel,
        goBack: () -> Unit
    ) {
        // Height in pixels of the bottom action area, used to keep the list above it
        val bottomBarHeight = remember { mutableStateOf(0f) }
        // Every effect emitted by the view model closes the screen. The effect's value is not
        // inspected.
        CollectEvents(viewModel.effects) { goBack() }

        // The search field is composed first, so the inset Box that follows draws over it with
        // the back button and submit area on top.
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            showSearchField(
                dialogModifier = ScreenModifiers.container().align(Alignment.Center),
                bottomBarHeight = bottomBarHeight,
                query = viewModel.searchQuery.collectAsState(),
                results = viewModel.results.collectAsState().value,
                selection = viewModel.selection.collectAsState(),
                onEvent = viewModel::onEvent
            )
            Box(
                Modifier
                    .padding(top = topInset(), bottom = bottomInset(), start = startInset(), end = endInset())
                    .fillMaxSize()
            ) {
                Box(ScreenModifiers.container().align(Alignment.BottomCenter)) {
                    val submitState = viewModel.submitState.collectAsState()
                    // The same 16 dp serves as the gap below the button and the gap between
                    // the error row and the button.
                    val spacing = 16.dp
                    Column(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = spacing)
                            .fillMaxWidth()
                            .onSizeChanged { bottomBarHeight.value = it.height.toFloat() }
                    ) {
                        // The error row takes space only while submitState is an ErrorState.
                        // Its fade changes the column height, which in turn changes the list
                        // padding.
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
                titledActionButton(
                    Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(scaledDp(8)),
                    Strings.backButtonLabel.resolve(),
                    goBack
                )
            }
        }
    }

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
            // The search column sits outside the inset-padded Box, so it adds the top inset
            // itself on top of the 12 scaled dp gap.
            Spacer(Modifier.height(scaledDp(12) + topPadding))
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
                LazyColumn(
                    Modifier
                        .fillMaxSize()
                        .padding(bottom = pxToDp(bottomBarHeight.value) + bottomPadding)
                ) {
                    searchResults(results, selection, onEvent)
                }
                // With no items, this column covers the empty list and shows the no-results
                // text. Retry is delegated to results.onRetry.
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

    /**
     * A field-for-field mapping: page, limit, nextPage and prevPage pass through unchanged,
     * and each item keeps its id, counts, price, status and timestamps as given.
     */
    fun StoreItemsDto.toPresentation(): StoreItemsDataModel =
        StoreItemsDataModel(
            page = page,
            limit = limit,
            nextPage = nextPage,
            prevPage = prevPage,
            data = data.map { item ->
                StoreItemsDataModel.DataItem(
                    id = item.id,
                    voiceCount = item.voiceCount,
                    reactionCount = item.reactionCount,
                    stickerCount = item.stickerCount,
                    price = item.price,
                    status = item.status,
                    createdAt = item.createdAt,
                    updatedAt = item.updatedAt
                )
            }
        )
}
