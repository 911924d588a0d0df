// Held (moved unchanged) out of AlertCards.kt: the parts that name classes and members no file declares.
// Out of the build (out-list.txt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screen

import android.database.Cursor
import android.view.inputmethod.HandwritingGesture
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.chat.database.MessageEntity
import app.mapping.toMessageContent
import app.menu.MenuState
import app.menu.content.MenuSheetContent
import app.notification3.LogLevel
import app.notification3.Logger2
import app.serialization.MessageModel
import app.serialization.MessageStatus
import app.serialization.MessageType
import app.util.JsonHolder
import app.util.MessageJson
import app.util.booleanToLong
import app.util.longToBoolean
import chat.message.dto.MessageBodyDto
import chat.message.dto.MessageDto
import chat.message.dto.StickerBodyDto
import chat.message.payload.MessagePayload
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.appearance.AppDefaults
import app.appearance.Icon2
import app.dialog.ErrorDialog
import app.download.SessionDataSource
import app.icons.AppIcons
import app.realtime.ConnectedState
import app.realtime.ConnectingState
import app.realtime.ConnectionState
import app.realtime.DisconnectedState
import app.realtime.FailedState
import app.realtime.SocketClient
import app.theme.AppTheme
import app.theme.ApplyTextDefaults
import app.util.Errors
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.compose.koinInject
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import ads.AdRetryState
import app.ui.compose.AppUtils
import app.chat.actions.ButtonStateMapper
import app.chat.actions.ActivePageDestination
import app.chat.actions.HomeState
import app.chat.actions.SheetBody
import app.actions.SystemIntents
import app.chat.ActionCallback
import app.menu.MenuViewModel
import app.showcase.ShowcaseOverlay
import app.ads.settings.AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.balance.ChatFeatureState
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import app.datepicker.DatePickerSpacing
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.withFrameNanos
import app.ui.common.AdaptiveUi
import app.ui.common.AppUiHelpers
import app.ui.anim.AnimatedLazyItem
import app.ui.resources.CommonIcons
import app.ui.resources.MenuIcons
import app.ui.theme.LocalAppColors
import app.menu.MenuContentLambda
import app.menu.MenuEntry
import app.menu.MenuEvent
import app.menu.MenuRoute
import app.rules2.RulesModel
import ads.AdBannerView
import app.dispatch.AppStrings
import ads.BannerState
import app.dispatch.Emitter
import app.layout.Width100Tile
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.draw.alpha
import androidx.lifecycle.viewmodel.compose.viewModel
import buttons.PrimaryButton
import common.MessageState
import common.Strings
import components.BackButton
import controller.ScreenController
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import main.MainViewModel
import app.actions3.NavigationViewModel
import org.koin.androidx.compose.koinViewModel
import picker.WheelPicker
import routes.PrimaryTab
import routes.QuaternaryTab
import routes.QuinaryTab
import routes.SecondaryTab
import routes.TertiaryTab
import selection.SelectionViewModel
import settings.SettingsRepository
import app.ui.lambda.AppColors
import theme.AppShapes
import theme.Dimens
import app.ui.util.ObserveAsEvents as CollectEvents
import util.adaptiveDp
import app.ui.common.gradientBackground
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.appearance.Avatar
import app.photoupload.VerifyBadgeState
import app.proxy.ComposeUtils
import app.resources.IconRegistry
import app.text2.ClassKeys
import app.ui.common.emptySpacer
import app.chat3.PreviewChatState
import components.PopupDialog
import core.LoadingResult
import core.Result
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.browse.ListContentBuilder
import app.deed.DeedActionHandler
import app.generated.resources.Res
import app.generated.resources.ic_info
import app.generated.resources.ic_warning
import app.ui.deed.DeedModal
import app.ui.util.screenWidth
import app.ui.locale.observeLanguage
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
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import app.ui.common.DialogHost
import app.ui.theme.AppDimensions
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextDirection
import java.lang.reflect.Constructor
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import app.io.BufferedSource

/**
 * Invokes the suspending lambda with [receiver], handing it [completion] wrapped in a
 * continuation implementation that matches the completion's context.
 */
fun <R, T> (suspend R.() -> T).callSuspending(receiver: R, completion: Continuation<T>): Any? {
    val context = completion.context
    // Identity check against the EmptyCoroutineContext singleton picks the wrapper; any other
    // context is passed along with the completion.
    val wrapped = if (context === EmptyCoroutineContext) ob.e_2(completion) else ob.f_2(completion, context)
    // A suspend R.() -> T is invocable as a two-argument function of receiver and continuation;
    // the result is the value or the suspension marker.
    @Suppress("UNCHECKED_CAST")
    return (this as Function2<R, Continuation<*>, Any?>).invoke(receiver, wrapped)
}

@Composable
fun VerificationCard(modifier: Modifier = Modifier, onClick: (() -> Unit)?) {
    val dataSource = koinInject<SessionDataSource>()
    // Collection pauses while the lifecycle is below STARTED, so the card keeps the last seen
    // description.
    val uiState = dataSource.store.state.collectAsStateWithLifecycle()
    // Follows the socket client's connection state, which starts as DisconnectedState.
    val status = koinInject<SocketClient>().state.collectAsStateWithLifecycle()
    // Keyed on the status, so colour and label are recomputed only when it changes.
    val statusColor = remember(status.value) {
        when (status.value) {
            ConnectedState -> Color.Green
            ConnectingState -> Color.Yellow
            // Disconnected and failed look the same to the user.
            DisconnectedState, FailedState -> Color.Gray
        }
    }
    val statusLabel = remember(status.value) {
        when (status.value) {
            ConnectedState -> Errors.connected
            ConnectingState -> Errors.connecting
            DisconnectedState, FailedState -> Errors.disconnected
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The name is only clickable when a click handler is supplied.
        val nameModifier = if (onClick == null) {
            AppTheme.typography
            ApplyTextDefaults(Modifier)
            Modifier
        } else {
            AppTheme.typography
            ApplyTextDefaults(Modifier)
            // Clipping before clickable keeps the press ripple inside the corner shape.
            Modifier.clip(AppDefaults.cornerShape).clickable { onClick() }
        }
        Text(uiState.value.description.status, modifier = nameModifier, style = AppTheme.typography.title)
        Spacer(Modifier.width(4.dp))
        if (uiState.value.description.isVerified) {
            Icon(
                rememberVectorPainter(AppIcons.Verified),
                "verified",
                Modifier.size(Icon2.largeIconSize()),
                tint = Color.Magenta,
            )
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Connection status dot followed by its label.
        Box(Modifier.clip(CircleShape).background(statusColor).size(Icon2.iconSpacingSmall()))
        Spacer(Modifier.width(8.dp))
        // The caller's modifier applies to this label only, not to either row.
        Text(statusLabel.asString(), modifier = modifier, style = AppTheme.typography.caption)
    }
}

/**
 * Composable building blocks for the home profile header and the account menu screen.
 */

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
    val sheetTitle = app.ui.strings.Strings.deedSheetTitle.resolve()
    observeLanguage()
    val sheetMessage = app.ui.strings.Strings.deedSheetMessage.resolve()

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

object AlertCardsHeld {
    @JvmStatic
    fun parseMimeType(value: String): Ca.h_2 {
        if (value.isBlank()) return Ca.h_2.Any

        // Blank input and a bare "*" both give Ca.h_2.f.
        val spec = kb.l_2.y0(HeaderValueParser.parse(value)) as Ca.l_2
        val body = spec.value

        val slash = body.indexOf('/')
        if (slash == -1) {
            if (body.trim() != "*") throw io.ktor.http.BadContentTypeFormatException(value)
            return Ca.h_2.Any
        }

        // Type and subtype are trimmed, so " text / html " yields "text" and "html". Inner
        // spaces, an empty part or a second '/' in the subtype are rejected.
        val type = body.take(slash).trim()
        val sub = body.substring(slash + 1).trim()

        if (type.isEmpty()) throw io.ktor.http.BadContentTypeFormatException(value)
        if (' ' in type || ' ' in sub) throw io.ktor.http.BadContentTypeFormatException(value)
        if (sub.isEmpty() || '/' in sub) throw io.ktor.http.BadContentTypeFormatException(value)

        return Ca.h_2(type, sub, spec.params)
    }

    @JvmStatic
    fun handleHandwritingFallback(
        gesture: HandwritingGesture,
        selectAction: ads.sdk.D4_2,
    ): Int {
        val fallbackText = gesture.fallbackText
        // selectAction is invoked only when the gesture supplies fallback text.
        if (fallbackText == null) {
            return 3
        }

        selectAction.invoke(B1.a_2(fallbackText, 1))
        return 5
    }

    // Optionally widens the range over adjacent whitespace, then selects its end and deletes the range.
    @JvmStatic
    fun Configurator(
        selection: Long,
        context: w1.g_2,
        canAutoSelect: Boolean,
        selectAction: ads.sdk.D4_2,
    ) {
        var smartSelection = selection
        if (canAutoSelect) {
            // The packed selection keeps the start in the high 32 bits and the end in the low
            // 32 bits.
            var startIdx = (smartSelection shr 32).toInt()
            var endIdx = (smartSelection and 0xffffffffL).toInt()
            // At either edge of the text, code point 10 stands in for the missing neighbour,
            // so an edge is classified like that code point.
            var firstCp = if (startIdx > 0) Character.codePointBefore(context, startIdx) else 10
            var secondCp = if (endIdx < context.text.length) Character.codePointAt(context, endIdx) else 10

            if (CharClass.isInlineWhitespace(firstCp) &&
                (CharClass.isWhitespace(secondCp) || CharClass.isPunctuation(secondCp))
            ) {
                // Walks left over the whole run of inline whitespace but never past index 0.
                do {
                    startIdx -= Character.charCount(firstCp)
                    if (startIdx == 0) break
                    firstCp = Character.codePointBefore(context, startIdx)
                } while (CharClass.isInlineWhitespace(firstCp))
                smartSelection = app.text2.O_2.a(startIdx, endIdx)
            } else if (CharClass.isInlineWhitespace(secondCp) &&
                (CharClass.isWhitespace(firstCp) || CharClass.isPunctuation(firstCp))
            ) {
                // Walks right over inline whitespace and stops at the text length, so the
                // widened end never exceeds the text.
                while (true) {
                    endIdx += Character.charCount(secondCp)
                    if (endIdx != context.text.length) {
                        secondCp = Character.codePointAt(context, endIdx)
                        if (CharClass.isInlineWhitespace(secondCp)) continue
                    }
                    smartSelection = app.text2.O_2.a(startIdx, endIdx)
                    break
                }
            }
        }

        // Only the end of the possibly widened range is used for the collapsed selection. The
        // range length becomes the delete amount.
        val selectionEnd = (smartSelection and 0xffffffffL).toInt()
        val textRange = B1.z_2(selectionEnd, selectionEnd)
        val deletedLength = app.text2.N_2.c(smartSelection)

        val finalState = r0.p_2(arrayOf<B1.g_2>(textRange, B1.e_2(deletedLength, 0)))

        selectAction.invoke(finalState)
    }

    @JvmStatic
    fun addValues(first: Any, second: Any): Any {
        val a = widenUnsigned(first)
        val b = widenUnsigned(second)

        val res: Any = when {
            // Mixing an N9.w_2 with a plain number gives Float.NaN rather than an exception.
            a is Number && b is N9.w_2 -> Float.NaN
            a is N9.w_2 && b is Number -> Float.NaN

            // Two Longs keep integer arithmetic. Any other pair of numbers is summed as
            // Double.
            a is Long && b is Long -> a.toLong() + b.toLong()

            a is Number && b is Number -> {
                a.toDouble() + b.toDouble()
            }

            // Lists are added element-wise and truncated to the shorter one. Example: [1, 2,
            // 3] + [10, 20] gives [11.0, 22.0].
            a is List<*> && b is List<*> -> {
                (0 until minOf(a.size, b.size)).map { i ->
                    (a[i] as Number).toDouble() + (b[i] as Number).toDouble()
                }
            }

            a is List<*> && b is Number -> {
                // A mutable list is changed in place and returned, so the caller's list is
                // altered. Example: [1, 2] + 3 leaves [4.0, 2] in that same list.
                if (a is MutableList<*>) {
                    val targetList = a as MutableList<Any>
                    targetList[0] = (targetList[0] as Number).toDouble() + b.toDouble()
                    a
                } else {
                    (kb.l_2.q0(a) as Number).toDouble().let { firstElem ->
                        addValues(firstElem + b.toDouble(), kb.l_2.m0(a))
                    }
                }
            }

            a is Number && b is List<*> -> {
                if (b is MutableList<*>) {
                    val targetList = b as MutableList<Any>
                    targetList[0] = (targetList[0] as Number).toDouble() + a.toDouble()
                    b
                } else {
                    (a.toDouble() + (kb.l_2.q0(b) as Number).toDouble()).let { firstSum ->
                        addValues(firstSum, kb.l_2.m0(b))
                    }
                }
            }

            // Any right-hand value is concatenated through toString once the left side is
            // text.
            a is CharSequence -> {
                a.toString() + b.toString()
            }

            else -> {
                throw IllegalStateException("Cant calculate the sum of $a and $b")
            }
        }

        return res
    }

    @JvmStatic
    fun readPcrTimestamp(
        packet: P2.q_2,
        offset: Int,
        pid: Int
    ): Long {
        packet.F(offset)
        // Fewer than 5 readable bytes after the offset means no header can be checked.
        if (packet.a() < 5) return -9223372036854775807L

        val header = packet.g()
        val value = -9223372036854775807L
        // Any failed check returns the same sentinel as a short packet. The header must have
        // bit 0x800000 clear, carry the requested 13-bit pid at bits 8..20 and have bit 0x20
        // set. The first t() read must be at least 7 and the next must have bit 0x10 set.
        if ((header and 0x800000) != 0 ||
            ((header shr 8) and 0x1FFF) != pid ||
            (header and 0x20) == 0 ||
            packet.t() < 7 || packet.a() < 7 ||
            (packet.t() and 0x10) != 0x10) {
            return value
        }

        val b1 = ByteArray(6)
        packet.e(b1, 0, 6)

        // Builds a 33-bit value from the first four bytes plus the top bit of the fifth; the
        // rest of the fifth byte and all of the sixth are ignored. Example: bytes 00 00 00 01
        // 80 give (1 shl 1) or 1 = 3.
        return ((b1[0].toLong() and 0xFF) shl 25) or
                ((b1[1].toLong() and 0xFF) shl 17) or
                ((b1[2].toLong() and 0xFF) shl 9) or
                ((b1[3].toLong() and 0xFF) shl 1) or
                ((b1[4].toLong() and 0xFF) shr 7)
    }

    @JvmStatic
    fun durationOfInt(amount: Int, unit: DurationUnit): Long =
        if (unit <= DurationUnit.SECONDS) {
            encodeShortDuration(
                CharClass.convertDurationUnitOverflow(amount.toLong(), unit, DurationUnit.NANOSECONDS)
            )
        } else {
            durationOfLong(amount.toLong(), unit)
        }

    @JvmStatic
    fun getRawTimeout(sink: dc.i_2): Long {
        return sink.t().c
    }

    @JvmStatic
    fun durationOfDouble(amount: Double, unit: DurationUnit): Long {
        val value = CharClass.convertDurationUnit(amount, unit, DurationUnit.NANOSECONDS)
        // NaN is rejected here because roundToLong would throw on it anyway.
        require(!java.lang.Double.isNaN(value)) { "Duration value cannot be NaN." }
        val nanos = value.roundToLong()
        // Nanosecond results are kept only inside this range, below 2^62, so the shift in
        // encodeShortDuration cannot overflow. Larger values are recomputed from the input in
        // milliseconds.
        if (-4611686018426999999L <= nanos && nanos < 4611686018427000000L) return encodeShortDuration(nanos)
        return durationOfMillis(
            CharClass.convertDurationUnit(amount, unit, DurationUnit.MILLISECONDS).roundToLong()
        )
    }

    @JvmStatic
    fun durationOfLong(amount: Long, unit: DurationUnit): Long {
        // The nanosecond limit is expressed in the caller's unit, so the range test runs
        // before any conversion that could overflow.
        val maxNanos = CharClass.convertDurationUnitOverflow(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
        if (amount in -maxNanos..maxNanos) {
            return encodeShortDuration(
                CharClass.convertDurationUnitOverflow(amount, unit, DurationUnit.NANOSECONDS)
            )
        } else {
            // Amounts outside that range are stored as clamped milliseconds, losing
            // sub-millisecond precision.
            val millis = CharClass.convertDurationUnit(amount, unit, DurationUnit.MILLISECONDS)
            val clamped = millis.coerceIn(-4611686018427387903L, 4611686018427387903L)
            return encodeLargeDuration(clamped)
        }
    }

    @JvmStatic
    fun runSuspending(block: u4.g_2, continuation: pb.i_2): Any? {
        return u4.g_2.i(block, null, continuation)
    }

    @JvmStatic
    fun createViewModel(
        modelClass: kotlin.jvm.internal.e_2,
        owner: ViewModelStore,
        extras: CreationExtras,
        moduleQualifier: jd.a_2,
        factory: (() -> Any?)?,
    ): ViewModel {
        val module = md.b_2(modelClass, moduleQualifier, null, factory)
        val e = Q7.u_2(owner, module, extras)
        modelClass.d()
        // d() returning null rejects local and anonymous classes before any key is built.
        val c = modelClass.d() ?: throw
                IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key uses the default-key prefix of ViewModelProvider, so a default lookup for
        // the same class resolves to the same instance.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$c"
        return e.g(modelClass, key)
    }

    @JvmStatic
    fun applyDefaults(target: Xb.e_2) {
        target.d(Zb.d_2(Xb.D_2()))
    }

    @JvmStatic
    fun memoize(delegate: V6.l_2): V6.l_2 {
        // Delegates already wrapped by V6.n_2 or V6.m_2 are returned unchanged to avoid double
        // wrapping. Serializable delegates get the V6.m_2 wrapper.
        if (delegate !is V6.n_2 && delegate !is V6.m_2) {
            val supplier: V6.l_2
            if (delegate is Serializable) {
                supplier = V6.m_2(delegate)
            } else {
                val nonSerializable = V6.n_2()
                supplier = nonSerializable
                nonSerializable.a = delegate
            }
            return supplier
        }
        return delegate
    }

    /**
     * Header row with avatar, summary, edit button and reports panel, followed by the animated
     * sheet.
     */
    @Composable
    fun ProfileContent(
        state: State<HomeState>,
        scope: CoroutineScope,
        panelWidth: Dp,
        adSettings: AdSettingsRepository,
        adSettingsLoader: AdSettingsLoader,
        showcase: ShowcaseOverlay,
        modifier: Modifier,
        chatFeatureState: ChatFeatureState,
        onAction: (Int) -> Unit
    ) {
        val showcaseTargets = showcase.targets

        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
        ) {
            // ۱. هدر بالای صفحه: پروفایل و منو
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppUtils.observeLocale()
                val menuDescription = Errors.profileTitle.resolve()

                AppUtils.observeLocale()
                val menuContent = Errors.profileDescription.resolve()

                // The remember keys include both resolved strings, so a locale change builds a new
                // mapper with the translated text. Index 0 marks the profile image as the first
                // showcase target.
                val menuOnClick = remember(state, adSettings, showcaseTargets, menuDescription, menuContent) {
                    ButtonStateMapper(
                        state = state,
                        adSettings = adSettings,
                        showcase = showcaseTargets,
                        description = menuDescription,
                        ctaName = menuContent,
                        index = 0,
                    )
                }

                // With indication set to null, tapping the avatar shows no ripple. The remembered
                // source stays the same across recompositions.
                val interactionSource = remember { MutableInteractionSource() }
                // Keyed on onAction, this keeps one lambda instance until the callback changes, so
                // clickable gets a stable argument on recomposition.
                val onProfileClick = remember(onAction) { { onAction(HomeActions.BTN_SHOW_PROFILE_SHEET) } }

                ProfileImage(
                    modifier = Modifier
                        .onGloballyPositioned(menuOnClick)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onProfileClick
                        ),
                    imgUrl = state.value.profile.user.avatar?.imgUrlSmall
                )

                Column(
                    modifier = Modifier.padding(start = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    ProfileSummary(null, onAction)
                }

                Spacer(modifier = Modifier.weight(1f))

                Box {
                    AppUtils.observeLocale()
                    val editDescription = Errors.editTitle.resolve()

                    AppUtils.observeLocale()
                    val editContent = Errors.editDescription.resolve()

                    // Index 1 puts the edit button second in the showcase order, after the profile
                    // image and before the reports panel.
                    val editOnClick = remember(state, adSettings, showcaseTargets, editDescription, editContent) {
                        ButtonStateMapper(
                            state = state,
                            adSettings = adSettings,
                            showcase = showcaseTargets,
                            description = editDescription,
                            ctaName = editContent,
                            index = 1,
                        )
                    }

                    val editColors = IconButtonDefaults.filledIconButtonColors(
                        containerColor = MaterialTheme.colorScheme.surfaceVariant
                    )

                    val onEditClick = remember(onAction) { { onAction(HomeActions.BTN_SHOW_EDIT_PROFILE_SHEET) } }

                    FilledIconButton(
                        onClick = onEditClick,
                        modifier = Modifier.onGloballyPositioned(editOnClick),
                        colors = editColors
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Edit,
                            contentDescription = ""
                        )
                    }

                    // The badge appears only for a positive count. Zero hides it entirely.
                    if (state.value.badgeCount > 0) {
                        CountBadge(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(end = 2.dp, bottom = 2.dp),
                            text = PanelValidators.formatNumber(state.value.badgeCount.toString())
                        )
                    }
                }

                Spacer(modifier = Modifier.width(8.dp))

                // ۳. پنل آمار گزارش‌های من
                AppUtils.observeLocale()
                val reportsTitle = Errors.reportsTitle.resolve()

                AppUtils.observeLocale()
                val reportsDesc = Errors.reportsDescription.resolve()

                val adRetryState = koinInject<AdRetryState>()

                val reportsTotal = PanelValidators.formatNumber(state.value.profile.reportsCount.toInt().toString())

                // Reading the collected value here recomposes this row whenever the ad retry
                // result emits.
                val adStatus = adRetryState.resultFlow.collectAsState().value

                // Index 2 makes the reports panel the third showcase target. The keys must match
                // the other two mappers so all three rebuild together.
                val findTargetReportsOnClick = remember(state, adSettings, showcaseTargets, reportsTitle, reportsDesc) {
                    ButtonStateMapper(
                        state = state,
                        adSettings = adSettings,
                        showcase = showcaseTargets,
                        description = reportsTitle,
                        ctaName = reportsDesc,
                        index = 2,
                    )
                }

                val onReportsClick = remember(onAction) { { onAction(HomeActions.BTN_SHOW_REPORTS) } }

                StatusPanelPlaceholder(reportsTotal, adStatus, findTargetReportsOnClick, onReportsClick)
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The sheet shows only while activePage is an ActivePageDestination. Any other page
            // animates it out over 500 ms.
            AnimatedPanel(
                isVisible = state.value.activePage is ActivePageDestination,
                durationMillis = 500,
                blurAmount = 0.9f,
                dimAmount = 0.9f
            ) {
                SheetBody(state, modifier, chatFeatureState, onAction, scope, showcaseTargets, adSettings, adSettingsLoader)
            }
        }
    }

    @JvmStatic
    @Composable
    fun screen() {
        val coroutineScope = rememberCoroutineScope()
        val navigator = viewModel { NavigationViewModel() }.navigator
        val controller = koinInject<ScreenController>()
        val refreshListener: () -> Unit = remember(controller) { { controller.refresh() } }
        // Bind the controller to the navigator only once
        if (controller.navigator == null) {
            // The null check makes this block run once while this screen is composed, so later
            // recompositions do not register the collectors or the registry listener a second
            // time; leaving the composition detaches the navigator.
            controller.navigator = navigator
            // These flows are launched in the composition's scope, so they stop when this
            // composable leaves the composition.
            navigator.currentEntry.onEach { controller.handleEntry(it) }.launchIn(coroutineScope)
            controller.navigator?.let { attached ->
                attached.currentEntry.onEach { controller.trackEntry(it) }.launchIn(coroutineScope)
            }
            val registry = controller.registry
            // The listener is added before dispatch() is called, so any listener call made by
            // that dispatch already includes refresh().
            registry.listeners.add(refreshListener)
            registry.dispatch()
            controller.navigator?.let { attached ->
                combine(attached.currentEntry, controller.settingsRepository.preferences.data) { entry, preferences ->
                    controller.onSettingsChanged(entry, preferences)
                }.launchIn(coroutineScope)
            }
        }
        DisposableEffect(controller) {
            onDispose {
                controller.registry.listeners.remove(refreshListener)
                controller.navigator = null
            }
        }
        val mainViewModel = koinViewModel<MainViewModel>()
        val snackbarHostState = remember { SnackbarHostState() }
        // Starting from null means the route is null until the first entry arrives, so the
        // bottom bar is hidden and isTopLevel is false on the first frame.
        val currentEntry = navigator.currentEntry.collectAsState(initial = null)
        val showBottomBar = rememberSaveable { mutableStateOf(false) }
        val route = currentEntry.value?.destination?.route
        val primaryTab = PrimaryTab.destination
        // The bottom bar is shown only on the top-level tabs
        showBottomBar.value = route == primaryTab.route || route == SecondaryTab.destination.route
                || route == TertiaryTab.destination.route || route == QuaternaryTab.destination.route
                || route == QuinaryTab.destination.route
        currentEntry.value
        val currentRoute = currentEntry.value?.destination?.route
        val isTopLevel = currentRoute == primaryTab.route || currentRoute == SecondaryTab.destination.route
                || currentRoute == TertiaryTab.destination.route || currentRoute == QuaternaryTab.destination.route
                || currentRoute == QuinaryTab.destination.route
        koinInject<SettingsRepository>().preferences.data.collectAsState()
        Scaffold(
            bottomBar = { AppBottomBar(showBottomBar, navigator) },
            snackbarHost = { SnackbarHost(snackbarHostState) }
        ) {
            MainContent(navigator, mainViewModel, controller, snackbarHostState, isTopLevel)
        }
        controller.Content()
    }

    @JvmStatic
    @Composable
    fun content(viewModel: SelectionViewModel, goBack: () -> Unit) {
        // Height of the bottom button area, measured after layout
        val buttonAreaHeight = remember { mutableStateOf(0f) }
        // Every event from viewModel.events leads back; the event's value is not inspected.
        CollectEvents(viewModel.events) { goBack() }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {
            listSection(
                Dimens.screenModifier().align(Alignment.Center),
                buttonAreaHeight,
                viewModel.header.collectAsState(),
                viewModel.items.collectAsState(),
                viewModel.selectedIndex,
                { viewModel.select(it) }
            )
            // Navigation bar padding keeps the submit button and the back button clear of the
            // system navigation bar.
            Box(Modifier.navigationBarsPadding().fillMaxSize()) {
                Box(Dimens.screenModifier().align(Alignment.BottomCenter)) {
                    val submitState = viewModel.submitState.collectAsState()
                    // The recorded height is in pixels from the layout size, not dp, and stays
                    // 0 until this column has been laid out once.
                    Column(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 16.dp)
                            .fillMaxWidth()
                            .onGloballyPositioned { buttonAreaHeight.value = it.size.height.toFloat() }
                    ) {
                        // The message is visible only while submitState holds a MessageState;
                        // any other state fades it out.
                        AnimatedVisibility(
                            visible = submitState.value is MessageState,
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            StatusMessage(submitState)
                        }
                        Spacer(Modifier.height(16.dp))
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { viewModel.submit() }
                        ) {
                            SubmitLabel(submitState)
                        }
                    }
                }
                BackButton(
                    Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(8.dp),
                    Strings.back.text(),
                    goBack
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun listSection(
        modifier: Modifier,
        buttonAreaHeight: MutableState<Float>,
        headerState: State<Any?>,
        itemsState: State<List<String>>,
        selectedIndex: Int,
        onSelect: (Int) -> Unit
    ) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(15.dp))
            Text(
                text = Strings.title.text(),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineSmall
            )
            // This weight and the one below the picker are equal, so leftover vertical space
            // is split evenly and the picker stays centered between the title and the bottom
            // spacing.
            Spacer(Modifier.weight(0.1f))
            // Both children are centered in this box, so the 36dp band lies across the middle
            // of the picker's five visible rows.
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Highlight band behind the selected row
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(36.dp)
                        .clip(AppShapes.rounded)
                        .alpha(0.5f)
                        .gradientBackground(listOf(AppColors.gradientStart, AppColors.gradientEnd))
                )
                WheelPicker(
                    items = itemsState.value,
                    visibleCount = 5,
                    selectedIndex = selectedIndex,
                    onSelect = { onSelect(it) }
                )
            }
            Spacer(Modifier.weight(0.1f))
            Spacer(Modifier.height(adaptiveDp(13)))
        }
    }

    // this class only has methods used for composing certain UI elements

    @Composable
    @JvmStatic
    fun MessageBody(
       state : MutableState<PreviewChatState>,
       onEvent: (ChatEvent) -> Unit
    ) {
        val replyModel = state.value.messageReplyModel

        // Any sender other than the other user's profileId, including a null reply model, is
        // labelled with the local profile name; only a matching id shows the other user's
        // viewName.
        val senderName = if (replyModel?.senderUser != state.value.otherUserProfile?.profileId)
            state.value.profile.name else state.value.otherUserProfile?.viewName
        val title = core.Errors.replyingTo.text() + senderName
        // Chosen by type code: text replies show their message or "", stickers, voice and
        // images show a fixed label, and unknown codes or a null reply show "".
        val message =
            if (replyModel?.type == MessageType.MESSAGE.code) (replyModel?.message ?: "")
            else if (replyModel?.type == MessageType.STICKER.code) core.Errors.sticker.text()
            else if (replyModel?.type == MessageType.VOICE.code) core.Errors.voiceMessage.text()
            else if (replyModel?.type == MessageType.IMAGE.code) core.Errors.image.text()
            else ""

        dialogs.ErrorDialog(
            title,message
        ) {
            // Dismissing the preview clears the pending reply by sending ReplyMessage with
            // null.
            onEvent.invoke(ChatEvent.ReplyMessage(null))
        }
    }

    @Composable
    @JvmStatic
    fun TopBar(onEvent: (ChatEvent) -> Unit) {
        val zoomState = LocalFocusManager.current
        val style = Modifier.size(Icon2.iconSpacingSmall())

        // Keyed on onEvent and the focus manager, so the click lambda is rebuilt only when one
        // of them changes.
        val snackbarHostState = remember(onEvent, zoomState) {
            {
                // Focus is cleared before Back is sent, so no field still holds focus when the
                // screen is left.
                zoomState.clearFocus()
                onEvent(ChatEvent.Back)
            }
        }
        IconButton(
            onClick = snackbarHostState,
            modifier = style
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null
            )
        }

    }

    // Bottom bar of the chat preview: a notice for a flagged profile, otherwise the message input
    @Composable
    fun BoxScope.ProfileScreenContent(
        modifier: Modifier,
        chatData: MutableState<PreviewChatState>,
        appSettings: AdSettingsRepository,
        remoteAppSettings: AdSettingsLoader,
        event: (PreviewEvent) -> Unit
    ) {
        val userProfile = chatData.value.otherUserProfile
        // A null profile counts as not blocked, so the message input is shown until a profile says
        // otherwise.
        if (userProfile?.isBlocked == true) {
            // Blocking notice
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                val title = Errors.blockedNoticeStart.asString() +
                    chatData.value.otherUserProfile?.viewName +
                    Errors.blockedNoticeEnd.asString()

                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
                )
            }
        } else {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                val requestFocus = chatData.value.showMessagePreview
                val focusRequester = remember { FocusRequester() }
                val softwareKeyboardController = LocalSoftwareKeyboardController.current
                // Keyed on the flag, so this reruns only when showMessagePreview changes. Focus
                // and keyboard are requested only on the change to true, never on the change to
                // false. The keyboard controller can be null, in which case only focus moves.
                LaunchedEffect(requestFocus) {
                    if (requestFocus) {
                        focusRequester.requestFocus()
                        softwareKeyboardController?.show()
                    }
                }

                // Message preview
                DialogHost {
                    profileScreenContent(requestFocus, chatData, event)
                }

                // Message input
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 42.dp, max = 164.dp)
                        .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape)
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                ) {
                    // Measured widths in pixels, used to keep the text clear of the buttons
                    val sendButtonWidth = remember { mutableStateOf(0) }
                    // The two widths are written by onSizeChanged below and read above. Changing
                    // one recomposes the field with the new inset.
                    val actionsRowWidth = remember { mutableStateOf(0) }

                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .heightIn(min = 42.dp, max = 164.dp)
                            .animateContentSize(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The icons row is drawn over the end of the field, so the text must stop
                        // short of it. While text is present only the send button shows, so its
                        // width is used; with empty text the whole actions row is used. Both start
                        // at 0 px until the first layout reports a size.
                        val endInset = if (chatData.value.messageInput.value.text.isNotEmpty()) {
                            with(LocalDensity.current) { sendButtonWidth.value.toDp() }
                        } else {
                            with(LocalDensity.current) { actionsRowWidth.value.toDp() }
                        }

                        BasicTextField(
                            value = chatData.value.messageInput.value,
                            onValueChange = { event(PreviewEvent.MessageChanged(it)) },
                            modifier = Modifier
                                .animateContentSize(tween(100))
                                .fillMaxWidth()
                                .focusRequester(focusRequester)
                                .padding(start = 8.dp, end = 8.dp + endInset),
                            textStyle = MaterialTheme.typography.bodySmall.copy(
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textDirection = TextDirection.Content
                            ),
                            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                            cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurfaceVariant),
                            decorationBox = { innerTextField -> innerTextField() }
                        )
                    }

                    val focusManager = LocalFocusManager.current

                    // Icons
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .height(42.dp)
                            .onSizeChanged { actionsRowWidth.value = it.width },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val messageText = chatData.value.messageInput.text
                        // Recomputed only when the text changes, not on every recomposition of the
                        // row.
                        val isMessageEmpty = remember(messageText) {
                            chatData.value.messageInput.text.isEmpty()
                        }
                        // These controls exist only while the input is empty. The send button
                        // below is always shown, so it is the only width that matters once text is
                        // typed.
                        if (isMessageEmpty) {
                            TopBar(event)
                            // Focus is cleared before the close event is sent, so the field gives
                            // up focus before the preview closes.
                            IconButton(
                                onClick = {
                                    focusManager.clearFocus()
                                    event(PreviewEvent.ClosePreview)
                                },
                                modifier = Modifier.size(AppDimensions.buttonSize)
                            ) {
                                Icon(imageVector = Icons.Default.Close, contentDescription = null)
                            }
                            showStatusCard(Modifier, chatData, appSettings, remoteAppSettings, event)
                        }
                        IconButton(
                            onClick = { event(PreviewEvent.SendMessage) },
                            modifier = Modifier
                                .size(42.dp)
                                .onSizeChanged { sendButtonWidth.value = it.width }
                        ) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Skips up to `byteCount` bytes of this source.
     * @param source The source to skip bytes of.
     * @param byteCount The byte count to be skipped.
     * @return The number of bytes actually skipped.
     */
    fun skipBytes(source: BufferedSource, byteCount: Long): Long {
        source.request(byteCount)
        // The count skipped is capped by getRawTimeout(source), so it can be less than byteCount.
        // The capped value is what is returned.
        val skipBytes = minOf(byteCount, getRawTimeout(source))
        source.buffer.skip(skipBytes)

        return skipBytes
    }
}
