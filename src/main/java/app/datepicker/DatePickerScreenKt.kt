/*
 * Renders a full-screen date picker: a centered header and three selection wheels, with an error
 * message, a retry button and a confirm button layered over it. State flows down from
 * TimePickerViewModel through isLoading, saveResult and the flows of pickerState. User actions
 * flow back up: wheel selections arrive as SetYear, SetMonth and SetDay through onEvent, confirm
 * calls onSave, retry calls onRetry, and view-model events go to onNavigationEvent. The bottom
 * column writes its measured height into contentOffset, which is shared with the selector row.
 * loadEmojiConsistencySet is a standalone reflection helper.
 */
package app.datepicker

import Q8.ErrorEvent
import Q8.Strings
import Xf.RetryLabel
import app.util.TextActionButton
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import di.provider.LoadingDialog
import app.ui.common.CollectEvents
import app.ui.common.PickerContainer
import app.ui.common.WheelPicker
import app.ui.common.gradientBackground
import app.ui.common.responsiveDp
import ff.AppDependencies
import ads.sdk.rememberDelayedText
import nh.DatePickerState
import app.profile.photo.ErrorMessage
import org.koin.compose.koinInject
import app.camera.ui.PrimaryButton
import app.text2.appTypography
import app.datepicker.DatePickerSpacing as AppDefaults
import app.appearance.AppShapes
import app.appearance.Palette

/**
 * Each exit path receives navigateBack: dialog dismissal goes to onBack, and confirm goes to
 * onSave.
 */
@Composable
fun DatePicker(
    viewModel: TimePickerViewModel,
    navigateBack: () -> Unit,
) {
    // Height of the bottom action column, updated once it is laid out.
    val contentOffset = remember { mutableFloatStateOf(0f) }
    LoadingDialog(viewModel.isLoading.value, { viewModel.onBack(navigateBack) })
    // Each event from viewModel.events is passed to onNavigationEvent together with navigateBack.
    CollectEvents(viewModel.events) { event -> viewModel.onNavigationEvent(event, navigateBack) }
    // Children are drawn in order, so the system-bar-padded overlay box lies on top of the
    // centered selector row.
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
    ) {
        DateSelectorRow(
            modifier = AppDefaults.contentModifier().align(Alignment.Center),
            contentOffset = contentOffset,
            selectedDate = viewModel.selectedDate.collectAsState(),
            pickerState = viewModel.pickerState,
            onEvent = { viewModel.onEvent(it) },
        )
        // The selector row sits outside this box, so only the bottom column and the confirm button
        // get system bar insets.
        Box(modifier = Modifier.systemBarsPadding().fillMaxSize()) {
            Box(modifier = AppDefaults.contentModifier().align(Alignment.BottomCenter)) {
                val saveResult = viewModel.saveResult.collectAsState()
                // Runs on every layout pass and stores the pixel height, so a column laid out at
                // 240 px sets contentOffset to 240f.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .onGloballyPositioned { contentOffset.floatValue = it.size.height.toFloat() },
                ) {
                    // Any saveResult that is not an ErrorEvent hides the message, and the change
                    // fades.
                    AnimatedVisibility(
                        visible = saveResult.value is ErrorEvent,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // The whole result object is passed, not a message string.
                        ErrorMessage(saveResult.value)
                    }
                    // Stays even when the error is hidden, so the retry button keeps a 16 dp gap
                    // above it.
                    Spacer(modifier = Modifier.height(16.dp))
                    // Always shown, and its label is derived from the current saveResult by
                    // RetryLabel.
                    TextActionButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { viewModel.onRetry() },
                    ) {
                        RetryLabel(saveResult.value)
                    }
                }
            }
            // Both branches place the same PrimaryButton at the top center, and they differ only
            // in the click argument.
            val isLoading = viewModel.isLoading.value
            if (isLoading) {
                // Called without an onClick argument while loading.
                PrimaryButton(
                    Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(horizontal = responsiveDp(8)),
                    Strings.confirm.resolve(),
                )
            } else {
                val modifier =
                    Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(horizontal = responsiveDp(8))
                val text = Strings.confirm.resolve()
                val onConfirm = { viewModel.onSave(navigateBack) }
                // isLoading is read again here, and onConfirm is passed only while that read is
                // false.
                PrimaryButton(
                    modifier,
                    text,
                    if (!viewModel.isLoading.value) onConfirm else null,
                )
            }
        }
    }
}

/**
 * The wheels run year, month, day from left to right, and each has equal width. The age line is
 * recomputed from the three selected values whenever any of them changes.
 */
@Composable
fun DateSelectorRow(
    modifier: Modifier,
    contentOffset: State<Float>,
    selectedDate: State<*>,
    pickerState: DatePickerState,
    onEvent: (DatePickerEvent) -> Unit,
) {
    // Each delegate reads the current flow value, so a change in pickerState recomposes this row.
    val dayOptions by pickerState.dayOptions.collectAsState()
    val monthOptions by pickerState.monthOptions.collectAsState()
    val yearOptions by pickerState.yearOptions.collectAsState()
    val selectedDay by pickerState.selectedDay.collectAsState()
    val selectedMonth by pickerState.selectedMonth.collectAsState()
    val selectedYear by pickerState.selectedYear.collectAsState()
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(responsiveDp(15)))
        // The title comes from rememberDelayedText with an argument of 200.
        val title = rememberDelayedText(Strings.title, 200L)
        Text(
            text = title,
            style = appTypography().headlineSmall,
            color = MaterialTheme.colorScheme.primary,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Resolved from Koin on composition, and it supplies the age calculator.
        val dependencies = koinInject<AppDependencies>()
        // The text is the format result, then a space, then the resolved ageSuffix.
        Text(
            text = dependencies.ageCalculator.format(
                selectedDay.toInt(),
                selectedMonth.toInt(),
                selectedYear.toInt(),
            ) + " " + Strings.ageSuffix.resolve(),
            style = appTypography().titleMedium,
            color = MaterialTheme.colorScheme.primary,
        )
        // This spacer and the one below share the leftover height equally, so the wheel block
        // stays vertically centered.
        Spacer(modifier = Modifier.weight(1f))
        // The 36 dp band and the wheels are both centered here, so the band sits behind the middle
        // row of the wheels.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Highlight band behind the selected row of the wheels.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .clip(AppShapes.picker)
                    .alpha(0.5f)
                    .gradientBackground(listOf(Palette.gradientStart, Palette.gradientEnd)),
            )
            PickerContainer {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The chosen item string is wrapped in the matching event, for example
                    // SetYear(it).
                    WheelPicker(
                        items = yearOptions,
                        selected = selectedYear,
                        onSelected = { onEvent(SetYear(it)) },
                        modifier = Modifier.weight(1f),
                    )
                    WheelPicker(
                        items = monthOptions,
                        selected = selectedMonth,
                        onSelected = { onEvent(SetMonth(it)) },
                        modifier = Modifier.weight(1f),
                    )
                    WheelPicker(
                        items = dayOptions,
                        selected = selectedDay,
                        onSelected = { onEvent(SetDay(it)) },
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.height(responsiveDp(15)))
    }
}

// Reads the platform emoji consistency set via reflection; empty if unavailable or not made of code point arrays.
fun loadEmojiConsistencySet(): Set<Any?> {
    // Any Throwable, such as a missing class or method, yields an empty set.
    return try {
        // The method is static, so it is invoked with a null receiver.
        val invoke =
            Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                .invoke(null)
        // The whole set is discarded if any element is not an IntArray. An empty set passes all()
        // and is returned unchanged.
        if (invoke == null) {
            emptySet()
        } else {
            (invoke as Set<*>).takeIf { it.all { element -> element is IntArray } } ?: emptySet()
        }
    } catch (_: Throwable) {
        emptySet()
    }
}
