package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.settings.AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.browse.ListContentBuilder
import app.deed.DeedActionHandler
import app.generated.resources.Res
import app.generated.resources.ic_info
import app.generated.resources.ic_warning
import app.ui.deed.DeedModal
import app.ui.display.screenWidth
import app.ui.locale.observeLanguage
import app.ui.strings.Strings
import app.ui.theme.ButtonSizes
import app.ui.theme.CardShape
import app.ui.theme.CompactWidth
import app.ui.theme.ExpandedWidth
import app.ui.theme.LargeWidth
import app.ui.theme.MediumWidth
import app.ui.theme.SheetDimens
import app.ui.theme.Spacing
import app.ui.theme.WidthClass
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject

/**
 * Icon button that opens a confirmation dialog; a declined dialog leads to the deed sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showStatusCard(
    modifier: Modifier,
    state: MutableState<Boolean>,
    adRepository: AdSettingsRepository,
    adLoader: AdSettingsLoader,
    onAwaitingConfirmChanged: (Boolean) -> Unit
) {
    val awaitingConfirmation = remember { mutableStateOf(false) }
    val showDeedModal = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // The dialog stays composed while the flag is set. onResult clears the flag first so the
    // dialog leaves composition.
    if (awaitingConfirmation.value) {
        ListContentBuilder.Show(
            onResult = { confirmed ->
                awaitingConfirmation.value = false
                if (!confirmed) {
                    // Only a declined dialog opens the deed sheet. The callback below runs on both
                    // outcomes.
                    showDeedModal.value = true
                }
                onAwaitingConfirmChanged(confirmed)
            }
        )
    }

    val focusManager = LocalFocusManager.current
    IconButton(
        onClick = {
            focusManager.clearFocus()
            awaitingConfirmation.value = true
        },
        modifier = modifier.size(ButtonSizes.icon)
    ) {
        Icon(
            painter = painterResource(Res.drawable.ic_info),
            contentDescription = null
        )
    }

    val sheetState = rememberModalBottomSheetState()
    val deedActionHandler: DeedActionHandler = koinInject()
    val sheetPadding = SheetDimens.padding
    observeLanguage()
    val sheetTitle = Strings.deedSheetTitle.resolve()
    observeLanguage()
    val sheetMessage = Strings.deedSheetMessage.resolve()

    // The sheet is always composed, and showDeedModal decides whether it shows.
    DeedModal(
        visible = showDeedModal,
        sheetState = sheetState,
        contentPadding = sheetPadding,
        title = sheetTitle,
        message = sheetMessage,
        onConfirm = {
            coroutineScope.launch {
                // hide() suspends until the sheet is hidden. The flag is cleared and the action
                // confirmed only after that.
                sheetState.hide()
                showDeedModal.value = false
                deedActionHandler.confirm()
            }
        },
        onDismiss = { showDeedModal.value = false }
    )
}

/**
 * Clickable warning card: an icon with an optional [title], then an optional [message]
 * followed by an optional [highlight] in a second style.
 */
@Composable
fun showActionCard(
    modifier: Modifier,
    title: String?,
    message: String?,
    highlight: String?,
    onClick: () -> Unit
) {
    val contentColor = MaterialTheme.colorScheme.onTertiaryContainer
    val containerColor = MaterialTheme.colorScheme.tertiaryContainer
    val titleStyle = MaterialTheme.typography.labelSmall.copy(
        color = contentColor,
        fontWeight = FontWeight.Bold
    )
    val highlightStyle = MaterialTheme.typography.labelSmall.copy(
        color = contentColor,
        fontWeight = FontWeight.SemiBold
    )

    // Clipping before clickable keeps the click indication inside CardShape. Padding comes last,
    // so the padded area also takes clicks.
    Column(
        modifier = modifier
            .clip(CardShape)
            .background(containerColor, CardShape)
            .clickable(onClick = onClick)
            .padding(Spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon grows on wide screens only
            val width = screenWidth()
            // Under 250dp is compact, 250–399dp medium, 400–599dp expanded, and 600dp or more
            // large.
            val widthClass: WidthClass = if (width < 250.dp) {
                CompactWidth()
            } else if (width < 400.dp) {
                MediumWidth()
            } else if (width < 600.dp) {
                ExpandedWidth()
            } else {
                LargeWidth()
            }
            val iconSize = when (widthClass) {
                is CompactWidth, is MediumWidth, is ExpandedWidth -> 12.dp
                is LargeWidth -> 16.dp
            }

            Image(
                painter = painterResource(Res.drawable.ic_warning),
                contentDescription = "Warning",
                modifier = Modifier.size(iconSize),
                colorFilter = ColorFilter.tint(contentColor)
            )
            Spacer(modifier = Modifier.width(Spacing.small))
            // With no title, the row shows the icon alone.
            if (title != null) {
                Text(
                    title,
                    textAlign = TextAlign.Center,
                    style = titleStyle
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no message, nothing is shown here, even when highlight is set.
            if (message != null) {
                val text = buildAnnotatedString {
                    pushStyle(titleStyle.toSpanStyle())
                    append(message)
                    if (highlight != null) {
                        // The highlight span nests inside the title span. It keeps the color and
                        // only changes the weight from Bold to SemiBold.
                        pushStyle(highlightStyle.toSpanStyle())
                        append(highlight)
                    }
                    pop()
                }
                Text(
                    text,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            }
        }
    }
}

/**
 * Parses an ISO-8601 duration such as `P1DT2H3M4.5S`, with an optional leading sign.
 *
 * Only days are accepted before `T`; hours, minutes and seconds follow it, each unit
 * smaller than the one before. A fractional part is split off only for seconds.
 */
internal fun String.parseIsoDuration(): Duration {
    val length = length
    if (length == 0) throw IllegalArgumentException("The string is empty")

    val first = this[0]
    var index = if (first == '+' || first == '-') 1 else 0
    // Only a leading '-' makes the result negative. A leading '+' is skipped and the result stays
    // positive.
    val isNegative = index > 0 && startsWith('-')

    // A sign with nothing after it, such as "-", is rejected.
    if (length <= index) throw IllegalArgumentException("No components")
    if (this[index] != 'P') throw IllegalArgumentException()
    index++
    if (index == length) throw IllegalArgumentException()

    var prevUnit: DurationUnit? = null
    var result = Duration.ZERO
    var isTimeComponent = false

    while (index < length) {
        if (this[index] == 'T') {
            // The pre-increment skips the 'T'. A second 'T', or a 'T' at the end of the string, is
            // rejected.
            if (isTimeComponent || ++index == length) throw IllegalArgumentException()
            isTimeComponent = true
            continue
        }

        // The number may contain digits, signs and dots, so signed parts like "P-1D" are read. The
        // scan stops at the first other character, which is taken as the unit.
        var end = index
        while (end < this.length) {
            val c = this[end]
            if (c !in '0'..'9' && !"+-.".contains(c)) break
            end++
        }
        val value = substring(index, end)
        if (value.isEmpty()) throw IllegalArgumentException()

        // This equals end, the position just past the number.
        val unitIndex = value.length + index
        if (unitIndex < 0 || unitIndex >= this.length) {
            throw IllegalArgumentException("Missing unit for value $value")
        }
        val unitChar = this[unitIndex]
        index = unitIndex + 1

        val unit: DurationUnit = if (!isTimeComponent) {
            if (unitChar != 'D') {
                throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
            }
            DurationUnit.DAYS
        } else {
            when (unitChar) {
                'H' -> DurationUnit.HOURS
                'M' -> DurationUnit.MINUTES
                'S' -> DurationUnit.SECONDS
                else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
            }
        }

        // DurationUnit orders from smaller to larger units, so each unit must be strictly smaller
        // than the one before. Both "PT1M2H" and "PT1H1H" are rejected.
        if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
            throw IllegalArgumentException("Unexpected order of duration components")
        }

        val dotIndex = value.indexOf('.')
        // For "4.5S", "4" is added as 4 seconds and ".5" as 0.5 seconds. "P1DT2H3M4.5S" therefore
        // totals 93784.5 seconds.
        if (unit == DurationUnit.SECONDS && dotIndex > 0) {
            val wholePart = value.substring(0, dotIndex)
            val withWhole = result + wholePart.parseLongClamped().durationOfLong(unit)
            result = withWhole + value.substring(dotIndex).toDouble().durationOfDouble(unit)
        } else {
            result += value.parseLongClamped().durationOfLong(unit)
        }
        prevUnit = unit
    }

    // The sign applies to the summed result, not to each part.
    return if (isNegative) -result else result
}

/**
 * Runs the update built from [steps], then every clean-up it collected. The first clean-up
 * failure is thrown once all have run, with later failures suppressed into it.
 */
suspend fun runWithCleanUps(steps: List<*>, api: t2.l_2) {
    val cleanUps = ArrayList<suspend () -> Unit>()
    // The clean-up list is handed to the call together with steps. The collected clean-ups run
    // only after that call returns.
    api.a(t2.h_2(steps, cleanUps, null))

    var cleanUpFailure: Throwable? = null
    // Every clean-up runs in the order it was added, even after an earlier one has failed.
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (e: Throwable) {
            val failure = cleanUpFailure
            if (failure == null) {
                cleanUpFailure = e
            } else {
                failure.addSuppressed(e)
            }
        }
    }
    // This is rethrown only after all clean-ups have run.
    cleanUpFailure?.let { throw it }
}

/**
 * Calls [u4.g_2.b] on [target] with a null first argument.
 */
fun callWithDefaults(target: u4.g_2, list: List<*>, block: (Any?) -> Any?, context: pb.i_2): Any? {
    return u4.g_2.b(target, null, list, block, context)
}

/**
 * Resolves [offset] against the span from [start] to [end]; [reversed] swaps which side
 * of the span is checked first.
 */
fun resolveOffset(offset: Int, start: Int, end: Int, reversed: Boolean): Int {
    if (start < end) {
        // With start 2, end 10 and offset 5, the result is 3 when not reversed and 5 when
        // reversed, because the span length 8 exceeds 5.
        if (if (!reversed) start <= offset else end - start > offset) {
            return if (reversed) offset else offset - start
        }
        if (if (reversed) start <= offset else end - start > offset) {
            return if (!reversed) offset else offset - start
        }
        if (!reversed) {
            return 0
        }
    } else if (reversed) {
        return 0
    }
    return end - start
}
