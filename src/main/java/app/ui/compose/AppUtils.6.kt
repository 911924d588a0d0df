package app.ui.compose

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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.appearance.ContentWidth
import app.camera.ui.CameraLensComponents
import app.navigation2.NavUtils
import app.search.model.SearchResults
import app.search.ui.EmptyResultsIcon
import app.search.ui.SearchFieldLabel
import search.ui.SearchViewModel
import app.search.ui.searchResultItems
import app.shared.ErrorEvents
import app.shared.FailedState
import app.ui.button.PrimaryButton
import app.ui.common.FailureMessage
import app.ui.common.SubmitButtonContent
import app.ui.helpers.CollectFlowEvents
import app.ui.helpers.scaledDp
import app.ui.helpers.scrollablePadding
import app.ui.insets.safeBottomPadding
import app.ui.insets.safeEndPadding
import app.ui.insets.safeStartPadding
import app.ui.insets.safeTopPadding
import app.ui.list.EmptyListPlaceholder
import app.ui.list.VerticalList
import app.ui.state.StateHelper

/**
 * PageContent is placed first so the bottom controls and title in the later Box draw over the
 * list; listState is how the list leaves room for them.
 */
@Composable fun PageScreen(viewModel: SearchViewModel, goBack: () -> Unit) {
    // Height in pixels of the bottom control column. It is 0 until the first layout, written below
    // and read by PageContent for its bottom padding.
    val listState = NavUtils.rememberFloat(0f)
    // Any event from eventFlow closes the screen; the event value itself is ignored.
    CollectFlowEvents(viewModel.eventFlow) { goBack() }
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background, RectangleShape)) {
        val contentModifier = ContentWidth.modifier().align(Alignment.Center)
        val query = StateHelper.collectState(viewModel.queryState)
        val searchedItems = StateHelper.collectState(viewModel.stateFlow).value
        val currentSelectedPage = StateHelper.collectState(viewModel.selectedItem)
        PageContent(
            contentModifier, listState, query, searchedItems,
            currentSelectedPage,
            { viewModel.onQueryChange(it) }
        )
        Box(
            modifier = Modifier.padding(
                top = safeTopPadding(),
                bottom = safeBottomPadding(),
                start = safeStartPadding(),
                end = safeEndPadding()
            ).fillMaxSize()
        ) {
            Box(modifier = ContentWidth.modifier().align(Alignment.BottomCenter)) {
                val submitState = StateHelper.collectState(viewModel.submitState)
                // Because onGloballyPositioned comes after padding in the chain, the reported
                // height excludes the 16dp bottom gap and the safe insets. It changes whenever the
                // failure message fades in or out.
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        // remembers the height of the bottom controls so the list above can leave room for them
                        .onGloballyPositioned { listState.value = it.size.height.toFloat() }
                ) {
                    // Shown only while submitState is a FailedState; other states keep it hidden.
                    AnimatedVisibility(
                        visible = submitState.value is FailedState,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        FailureMessage(submitState.value)
                    }
                    Spacer(Modifier.height(16.dp))
                    PrimaryButton(modifier = Modifier.fillMaxWidth(), onClick = { viewModel.submit() }) {
                        SubmitButtonContent(submitState.value)
                    }
                }
            }
            CameraLensComponents.titledSection(
                NavUtils.wrapLayoutPadding(8, Modifier.align(Alignment.TopCenter).fillMaxWidth()),
                ErrorEvents.title.resolve(),
                goBack,
            )
        }
    }
}

@Composable fun PageContent(
    modifier: Modifier,
    listState: State<Float>,
    query: State<TextFieldValue>,
    searchedItems: SearchResults,
    currentSelectedPage: State<Any?>,
    onQueryChange: (TextFieldValue) -> Unit,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        val topInset = safeTopPadding()
        // This column is not inside the safe-padding Box, so the top inset is added here by hand.
        Spacer(Modifier.height(scaledDp(10) + topInset))
        TextField(
            value = query.value,
            onValueChange = { onQueryChange(it) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = LocalTextStyle.current,
            label = { SearchFieldLabel() },
            visualTransformation = VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Done
            ),
            shape = ShapeDefaults.Medium,
        )
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            // The measured control height excludes the insets, so the bottom inset is added on top
            // of it here.
            val bottomInset = safeBottomPadding()
            VerticalList(
                modifier = Modifier.fillMaxSize()
                    .padding(bottom = scrollablePadding(listState.value) + bottomInset)
            ) {
                searchResultItems(searchedItems, currentSelectedPage, onQueryChange)
            }
            // With no items, the placeholder is stacked over the empty list with the same bottom
            // padding, so it stays above the bottom controls.
            if (searchedItems.items.size == 0) {
                val emptyBottomInset = safeBottomPadding()
                Column(
                    modifier = Modifier.fillMaxSize()
                        .padding(bottom = scrollablePadding(listState.value) + emptyBottomInset),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    EmptyListPlaceholder(
                        searchedItems,
                        null,
                        { EmptyResultsIcon() },
                        20,
                        { searchedItems.reload() }
                    )
                }
            }
        }
    }
}
