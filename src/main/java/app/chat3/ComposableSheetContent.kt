/*
 * Builds composable content lambdas for a chat screen's sheets and titles. Each function captures
 * its arguments and returns a lambda that runs only when the caller composes it inside a
 * ColumnScope or AnimatedVisibilityScope. The caller owns the MutableState holders these lambdas
 * share. bodyHeight receives the sheet body's measured height in pixels, and selection decides
 * which of the third to sixth option rows are highlighted. sheetVisible and visible are set to
 * false to hide content. Clicks leave through onEvent as SheetAction values, and the shown code
 * never writes selection itself.
 */
package app.chat3

import actions.SheetAction
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import components.OptionRow
import components.SheetBody
import dialogs.ChoiceSheetContent
import icons.AppIcons
import kotlinx.coroutines.delay
import palette.HighlightColor
import resources.iconPainter
import selection.OptionSelection
import sheet.SheetConfig
import sheet.SheetData
import strings.Choice
import theme.AppTheme
import theme.appStrings

/** Sheet body that reports its measured height into [bodyHeight]. */
fun sizeTrackedSheetBody(
    selection: MutableState<OptionSelection?>,
    config: SheetConfig,
    data: SheetData,
    onEvent: (SheetAction) -> Unit,
    bodyHeight: MutableState<Int>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val onSizeChanged = remember { { size: IntSize -> bodyHeight.value = size.height } }
    SheetBody(Modifier.onSizeChanged(onSizeChanged), selection, config, data, onEvent)
}

/** Bottom sheet listing six rows, each with an icon, a title and a count. */
fun optionsSheetContent(
    data: SheetData,
    onEvent: (SheetAction) -> Unit,
    firstRowAction: SheetAction,
    selection: MutableState<OptionSelection?>,
    sheetVisible: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    val rowModifier = Modifier.fillMaxWidth()
    OptionRow(
        rowModifier,
        appStrings().firstRowTitle.localized(),
        null,
        MaterialTheme.colorScheme.onBackground,
        MaterialTheme.colorScheme.primary,
        Color.Transparent,
        Color.Transparent,
        MaterialTheme.colorScheme.primary,
        0,
        iconPainter(AppIcons.firstRow),
        Color.Transparent,
        Color.Transparent,
        CircleShape,
        null,
        false,
        false,
        { onEvent(firstRowAction) },
        "${data.summary().counts.firstRow} ${appStrings().countSuffix.localized()}",
    )
    // The second row is always shown as selected and ignores clicks.
    OptionRow(
        rowModifier,
        appStrings().secondRowTitle.localized(),
        null,
        MaterialTheme.colorScheme.onBackground,
        MaterialTheme.colorScheme.primary,
        Color.Transparent,
        Color.Transparent,
        HighlightColor,
        0,
        iconPainter(AppIcons.secondRow),
        Color.Transparent,
        Color.Transparent,
        CircleShape,
        null,
        false,
        true,
        {},
        "${data.summary().counts.secondRow} ${appStrings().countSuffix.localized()}",
    )
    OptionRow(
        rowModifier,
        appStrings().thirdRowTitle.localized(),
        null,
        MaterialTheme.colorScheme.onBackground,
        MaterialTheme.colorScheme.primary,
        Color.Transparent,
        Color.Transparent,
        if (selection.value?.thirdRowSelected == true) HighlightColor else MaterialTheme.colorScheme.primary,
        0,
        iconPainter(AppIcons.thirdRow),
        Color.Transparent,
        Color.Transparent,
        CircleShape,
        null,
        false,
        selection.value?.thirdRowSelected ?: false,
        {
            // The third row is the only one that hides the sheet. sheetVisible is cleared before
            // ToggleThirdRow is sent, so the sheet is already marked hidden by the time onEvent
            // runs. The fourth to sixth rows send their toggle and leave sheetVisible unchanged.
            sheetVisible.value = false
            onEvent(SheetAction.ToggleThirdRow)
        },
        "${data.summary().counts.thirdRow} ${appStrings().countSuffix.localized()}",
    )
    OptionRow(
        rowModifier,
        appStrings().fourthRowTitle.localized(),
        null,
        MaterialTheme.colorScheme.onBackground,
        MaterialTheme.colorScheme.primary,
        Color.Transparent,
        Color.Transparent,
        if (selection.value?.fourthRowSelected == true) HighlightColor else MaterialTheme.colorScheme.primary,
        0,
        iconPainter(AppIcons.fourthRow),
        Color.Transparent,
        Color.Transparent,
        CircleShape,
        null,
        false,
        selection.value?.fourthRowSelected ?: false,
        { onEvent(SheetAction.ToggleFourthRow) },
        "${data.summary().counts.fourthRow} ${appStrings().countSuffix.localized()}",
    )
    OptionRow(
        rowModifier,
        appStrings().fifthRowTitle.localized(),
        null,
        MaterialTheme.colorScheme.onBackground,
        MaterialTheme.colorScheme.primary,
        Color.Transparent,
        Color.Transparent,
        if (selection.value?.fifthRowSelected == true) HighlightColor else MaterialTheme.colorScheme.primary,
        0,
        iconPainter(AppIcons.fifthRow),
        Color.Transparent,
        Color.Transparent,
        CircleShape,
        null,
        false,
        selection.value?.fifthRowSelected ?: false,
        { onEvent(SheetAction.ToggleFifthRow) },
        "${data.summary().counts.fifthRow} ${appStrings().countSuffix.localized()}",
    )
    OptionRow(
        rowModifier,
        appStrings().sixthRowTitle.localized(),
        null,
        MaterialTheme.colorScheme.onBackground,
        MaterialTheme.colorScheme.primary,
        Color.Transparent,
        Color.Transparent,
        if (selection.value?.sixthRowSelected == true) HighlightColor else MaterialTheme.colorScheme.primary,
        0,
        iconPainter(AppIcons.sixthRow),
        Color.Transparent,
        Color.Transparent,
        CircleShape,
        null,
        false,
        selection.value?.sixthRowSelected ?: false,
        { onEvent(SheetAction.ToggleSixthRow) },
        "${data.summary().counts.sixthRow} ${appStrings().countSuffix.localized()}",
    )
    // Keeps the last row clear of the navigation bar.
    val density = LocalDensity.current
    Spacer(Modifier.height(with(density) { WindowInsets.navigationBars.getBottom(this).toDp() }))
}

/** Bottom sheet showing a single choice inside the app theme. */
fun choiceSheetContent(
    title: String,
    message: String,
    onDismiss: () -> Unit,
    actionLabel: String,
    choice: Choice,
): @Composable ColumnScope.() -> Unit = {
    AppTheme {
        // All five arguments pass through unchanged. AppTheme encloses ChoiceSheetContent, so the
        // sheet content is composed under the app theme rather than only whatever theme surrounds
        // the caller.
        ChoiceSheetContent(title, message, onDismiss, actionLabel, choice)
    }
}

/** Centered title that hides itself again after [timeoutMillis], if given. */
fun choiceTitleContent(
    title: String?,
    modifier: Modifier,
    timeoutMillis: Long?,
    choices: List<Choice>,
    visible: MutableState<Boolean>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    if (title != null) {
        // A null title draws nothing and also starts no timeout, so visible is left as it is. The
        // given modifier applies to the Column, not to the Text inside it.
        Column(modifier) {
            // Only an empty title triggers the fallback; a non-empty title is shown as given. For
            // example, an empty title with choices [A, B] shows A's localized label. It also shows
            // the default title when the list is empty or A's label is null.
            var text: String = title
            if (text.isEmpty()) {
                // Fall back to the first choice's label, then to the default title.
                text = choices.firstOrNull()?.label?.localized()
                    ?: appStrings().defaultChoiceTitle.localized()
            }
            // The text is centered twice, by aligning the Text within the Column and by
            // TextAlign.Center within its own lines, so a title that wraps onto several lines
            // stays centered.
            Text(text, Modifier.align(Alignment.CenterHorizontally), textAlign = TextAlign.Center)
        }
        // The timeout is only armed when a title is shown, and a null timeoutMillis keeps the
        // title visible until something else clears visible.
        if (timeoutMillis != null) {
            // Keyed on Unit, the effect starts once each time this content enters composition. A
            // later change to timeoutMillis or title while it stays composed does not restart the
            // timer. Leaving composition early cancels the coroutine, so visible is not cleared.
            LaunchedEffect(Unit) {
                delay(timeoutMillis)
                // For example, with a timeoutMillis of 3000, visible becomes false about three
                // seconds after the title first appears.
                visible.value = false
            }
        }
    }
}
