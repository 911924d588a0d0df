package app.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.common.ErrorState
import app.common.Strings
import app.ui.animation.FadeInContent
import app.ui.common.AppBarBackButton
import app.ui.components.ActionButtonLabel
import app.ui.components.PrimaryButton
import app.ui.input.CellInput
import app.ui.input.CellStyleDefaults
import app.ui.input.CellStyles
import app.ui.input.InputState
import util.fold.ContentModifier
import app.ui.text.delayedText
import app.ui.theme.currentTypography
import app.actions2.ActionHandler
import app.ui.util.responsiveDp
import state.StateViewModel

@Composable
fun LoadingContent(
    input: State<String>,
    status: State<LoadingStatus>,
    onInputChange: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(responsiveDp(13)))
        val loadingText = delayedText(Strings.loadingTitle, 200L)
        Text(
            loadingText,
            color = MaterialTheme.colorScheme.primary,
            style = currentTypography().headlineSmall,
        )
        // As the only weighted child, this row takes all height left after the title and spacers,
        // whatever the 0.6 value.
        Row(
            modifier = Modifier.weight(0.6f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The field appears only once status is Ready, fading in over 600 ms after a 200 ms
            // delay.
            FadeInContent(
                visible = status.value == LoadingStatus.Ready,
                durationMillis = 600,
                delayMillis = 200,
            ) {
                OutlinedTextField(value = input.value, onValueChange = onInputChange)
            }
        }
        Spacer(Modifier.height(responsiveDp(13)))
    }
}

@Composable
fun MainScreen(
    viewModel: StateViewModel,
    goBack: () -> Unit,
) {
    // Height of the bottom controls, reserved at the end of the list.
    val bottomContentHeight = remember { mutableStateOf(0f) }
    ActionHandler(viewModel.events) { goBack() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // Drawn first, so the bottom controls placed later in this Box draw on top of the list.
        ChatListTabs(
            ContentModifier.modifier().align(Alignment.Center),
            bottomContentHeight,
            viewModel.options.collectAsState(),
            viewModel.selection.collectAsState(),
            { viewModel.select(it) },
        )
        Box(modifier = Modifier.systemBarsPadding().fillMaxSize()) {
            Box(modifier = ContentModifier.modifier().align(Alignment.BottomCenter)) {
                val result = viewModel.result.collectAsState()
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .onGloballyPositioned { bottomContentHeight.value = it.size.height.toFloat() },
                ) {
                    // The error text appears only while result is an ErrorState and shows its
                    // toString form.
                    AnimatedVisibility(
                        visible = result.value is ErrorState,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        Text(
                            text = result.value.toString(),
                            color = MaterialTheme.colorScheme.error,
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { viewModel.submit() },
                    ) {
                        // The label follows the current result, so it changes along with the error
                        // line above.
                        ActionButtonLabel(result.value)
                    }
                }
            }
            AppBarBackButton(
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(responsiveDp(8)),
                Strings.screenTitle.resolve(),
                goBack,
            )
        }
    }
}

@Composable
fun ChatListTabs(
    modifier: Modifier,
    bottomContentHeight: State<Float>,
    options: State<List<String>>,
    selection: State<String?>,
    onSelect: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(responsiveDp(15)))
        val title = delayedText(Strings.listTitle, 200L)
        Text(
            title,
            color = MaterialTheme.colorScheme.primary,
            style = currentTypography().headlineSmall,
        )
        // This spacer and the one after the list have equal weights, so any spare height is split
        // evenly above and below.
        Spacer(Modifier.weight(0.1f))
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(options.value) { option ->
                Text(
                    text = option,
                    color = if (option == selection.value) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onBackground
                    },
                    modifier = Modifier.clickable { onSelect(option) },
                )
            }
            item {
                // Converts the measured pixel height to dp. If the controls measure 96 px at
                // density 2, this reserves 48.dp.
                Spacer(Modifier.height(with(LocalDensity.current) { bottomContentHeight.value.toDp() }))
            }
        }
        Spacer(Modifier.weight(0.1f))
        Spacer(Modifier.height(responsiveDp(13)))
    }
}

@Composable
fun CellInputRow(
    modifier: Modifier = Modifier,
    length: Int,
    state: InputState,
) {
    val stroke = 1.dp
    val base = CellStyleDefaults.Default
    // The cells are always laid out with the plain Modifier.
    CellInput(
        length,
        Modifier,
        3,
        CellStyles(
            base.copy(color = Color.Transparent, outlineWidth = stroke),
            base.copy(borderWidth = base.borderWidth + stroke, outlineWidth = stroke),
        ),
        state,
    )
}
