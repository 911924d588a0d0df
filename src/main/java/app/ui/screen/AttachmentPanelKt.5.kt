package app.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import common.AppText
import common.Failure
import common.Option
import picker.OptionPicker
import signin.AppleSignInButton
import signin.ConfirmLabel
import signin.FailureMessage
import signin.GoogleSignInButton
import signin.SignInViewModel
import text.animatedText
import app.appearance.GradientColors.End as GradientEnd
import app.appearance.GradientColors.Start as GradientStart
import theme.ItemShape
import theme.ScreenLayout
import topbar.BackTopBar
import transitions.AppearAnimation
import app.ui.util.ObserveAsEvents as CollectEvents
import app.ui.common.gradientBackground
import util.scaledDp

@Composable
fun signInScreen(viewModel: SignInViewModel, goBack: () -> Unit) {
    // Height of the bottom panel, updated once it has been laid out
    val panelHeight = remember { mutableStateOf(0f) }
    // Every event from the view model closes the screen; the event's content is never inspected.
    CollectEvents(viewModel.events) { goBack() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The State objects are passed down rather than their values, so reads of .value happen
        // inside providerSection and mainly recompose that section.
        val header = viewModel.header.collectAsState()
        val options = viewModel.options.collectAsState()
        providerSection(
            modifier = ScreenLayout.contentModifier().align(Alignment.Center),
            panelHeight = panelHeight,
            header = header,
            options = options,
            selectedIndex = viewModel.selectedIndex,
            onSelect = { viewModel.onOptionSelected(it) },
        )
        // navigationBarsPadding keeps the confirm button above the system navigation bar.
        Box(modifier = Modifier.navigationBarsPadding().fillMaxSize()) {
            Box(modifier = ScreenLayout.contentModifier().align(Alignment.BottomCenter)) {
                val status by viewModel.status.collectAsState()
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .onGloballyPositioned { panelHeight.value = it.size.height.toFloat() }
                ) {
                    // The message takes space only while status is a Failure. It fades in and out,
                    // and its appearing pushes the button's content upward.
                    AnimatedVisibility(
                        visible = status is Failure,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        FailureMessage(status)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { viewModel.onConfirm() },
                    ) {
                        ConfirmLabel(status)
                    }
                }
            }
            // The top bar is drawn last in this Box, so it sits above the other content where they
            // overlap.
            BackTopBar(
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(8.dp),
                AppText.ScreenTitle.text(),
                goBack,
            )
        }
    }
}

@Composable
fun providerSection(
    modifier: Modifier,
    panelHeight: State<Float>,
    header: State<Any?>,
    options: State<List<Any>>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(15.dp))
        Text(
            text = animatedText(AppText.PickerTitle, 200L),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineSmall,
        )
        // This weight matches the one below the picker, so leftover height is split evenly and the
        // picker stays centred between the title and the bottom spacing.
        Spacer(modifier = Modifier.weight(0.1f))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // A 36dp highlight band sits behind the picker. Because the Box centres both, it lines
            // up with the middle of the five visible rows.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .clipShape(ItemShape)
                    .withAlpha(0.5f)
                    .gradientBackground(listOf(GradientStart, GradientEnd))
            )
            OptionPicker(
                items = options.value,
                visibleCount = 5,
                initialIndex = selectedIndex,
                onSelect = { onSelect(it) },
            )
        }
        Spacer(modifier = Modifier.weight(0.1f))
        Spacer(modifier = Modifier.height(scaledDp(13)))
    }
}

@Composable
fun itemList(modifier: Modifier, items: List<Option>, onClickItem: (Int) -> Unit) {
    // The list must be non-empty, because items[0] throws on an empty list. The selection is
    // remembered without keys, so passing a new list does not reset it.
    val (selected, setSelected) = remember { mutableStateOf(items[0]) }
    Column(modifier = modifier.fillMaxWidth()) {
        items.forEachIndexed { index, item ->
            val interactionSource = remember { MutableInteractionSource() }
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clipShape(ItemShape)
                    .selectable(
                        selected = item == selected,
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false),
                        enabled = true,
                        onClick = {
                            setSelected(item)
                            onClickItem(index)
                        },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = item == selected,
                    onClick = {
                        setSelected(item)
                        onClickItem(index)
                    },
                    modifier = Modifier.size(32.dp),
                )
                Text(
                    text = item.label(),
                    modifier = modifier.padding(horizontal = 4.dp),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onBackground
                    ),
                )
            }
        }
    }
}

@Composable
fun signInButtons(
    enabled: Boolean,
    onClickGoogle: () -> Unit,
    onClickApple: () -> Unit
) {
    // Both buttons fade in over 300 ms with no slide. Their 100 and 200 ms delays make the Apple
    // button follow the Google button by 100 ms.
    AppearAnimation(
        visible = enabled,
        durationMillis = 300,
        delayMillis = 100,
        initialOffset = 0,
    ) {
        GoogleSignInButton(onClick = onClickGoogle)
    }
    Spacer(modifier = Modifier.height(16.dp))
    AppearAnimation(
        visible = enabled,
        durationMillis = 300,
        delayMillis = 200,
        initialOffset = 0,
    ) {
        AppleSignInButton(onClick = onClickApple)
    }
}
