// Held (moved unchanged) out of ChatScreens.kt: the functions and ChatScreens companion members
// that name classes and members no file declares. Out of the build (out-list.txt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screen

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.DragEvent
import android.view.Window
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import animation.AnimatedPanel
import drag.DragEventHolder
import expression.NoValue
import app.actions.SystemIntents
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import kotlinx.coroutines.launch
import kotlinx.serialization.UnknownFieldException
import localization.observeLocale
import org.koin.compose.koinInject
import profile.ProfileSheet
import prompt.StartupPrompt
import texts.ProfileTexts
import theme.Dimens
import java.io.Serializable
import java.util.regex.Matcher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import app.ads.settings.AdSettingsLoader
import app.balance.ChatFeatureState
import app.chat2.Chat
import app.chat2.ChatListTabsContent
import app.chat2.ChatNavigation
import app.chat2.ChatScreenEvent
import app.chat2.ChatState
import app.chat2.ChatViewModel
import app.chat2.LoadingStatus
import app.chatitems.ChatItemList
import app.chatlist.ChatItemsState
import app.chatlist.ChatListContent
import app.date.DateUseCase
import app.expression.ParsedExpression
import app.profile.ProfileUseCase
import app.resources.Strings
import app.ui.components.CoinCostDialog
import app.ui.components.LoadingContent
import app.ui.util.ObserveAsEvents as CollectEvents
import app.ui.compose.observeAppLanguage
import app.ui.dialog.ConfirmationSheet
import app.ui.indicator.DotStyle
import app.ui.indicator.DotStyles
import app.ui.indicator.type.HighlightedDots
import app.ui.indicator.type.UniformDots
import app.ui.pager.DotsPageIndicator
import app.ui.util.ComposeUtils
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import app.actions.ContentLambda
import app.chat3.ComposableSheetContent
import app.text2.ComposeTextStyleHolder
import app.ui.compose2.DualSlotRowContent
import app.ui.lambda.ComposeTextField
import app.ui.lambda.ProgressIndicator
import app.ui2.AnimatedVisibilityContent
import app.ui2.IconStyles
import indicator.IndicatorDefaults
import indicator.IndicatorStyle
import pager.PagerIndicators
import paging.PageStyle
import shader.ColorOps
import status.DismissEvent
import status.ErrorCode
import status.ErrorEvent
import status.Errors
import status.RequestHolder
import status.Result
import store.ui.ComposeBlock
import theme.AppTheme
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import app.serialization.MessageModel
import app.serialization.ReactionModel
import app.chat3.PreviewChatState
import app.keyboard.KeyboardStateProvider
import player.TrackState
import app.resources.Res
import app.resources.close
import app.resources.reply
import app.resources.retry
import app.resources.status_pending
import app.resources.status_seen
import app.resources.status_sent
import app.serialization.MessageKind
import app.serialization.MessageStatus
import app.ui.dimens.ProvideLayoutDirection
import app.ui.dimens.rtlAware
import app.ui.dimens.scaledDp
import app.ui.format.DateTimeFormat
import app.ui.format.twoDigits
import app.ui.image.rememberImageLoader
import app.ui.image.rememberImageRequest
import app.ui.theme.BubbleContentColor
import app.ui.theme.ChatShapes
import app.ui.theme.ProgressOverlayColor
import app.ui.theme.iconSize
import app.ui.theme.ownBubbleBrush
import app.ui.voice.ProgressSlider
import app.provider.ProviderAdapter
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource
import kotlin.math.roundToInt
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.systemBarsPadding
import app.ui.adaptive.currentWindowSizeClass
import profile.edit.BioViewModel
import app.ui.button.WideActionButton
import app.ui.component.FloatingButton
import app.ui.dialog.MessageDialog
import app.ui.modifier.topBarPadding
import app.ui.navigation.BackButton
import app.ui.picker.PickerPanel
import app.ui.state.FloatingButtonState
import app.ui.theme.ItemDimens
import app.ui.theme.ItemShape
import app.ui.theme.PanelDimens
import app.ui.theme.Spacing
import app.ui.util.ObserveEvents
import app.ui.util.pxToDp
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.image.rememberImageLoader
import app.image.rememberImageRequest
import app.language.ui.NameViewModel
import app.resources.default_avatar
import app.status.Ready
import app.ui.animation.AnimatedFadeVisibility
import app.ui.components.BackTopBar
import app.ui.components.ErrorDialog
import app.ui.components.PrimaryButton
import app.ui.components.StatusPanelContent
import app.ui.components.SubmitButtonContent
import app.ui.text.rememberAnimatedText
import app.ui.theme.ImageShape
import app.ui.theme.ScreenModifiers
import app.ui.util.ObserveAsEvents
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.layout.onGloballyPositioned
import app.common.ErrorState
import app.ui.animation.FadeInContent
import app.ui.common.AppBarBackButton
import app.ui.components.ActionButtonLabel
import app.ui.input.CellInput
import app.ui.input.CellStyleDefaults
import app.ui.input.CellStyles
import app.ui.input.InputState
import util.fold.ContentModifier
import app.ui.text.delayedText
import app.resources.appTypography as currentTypography
import app.actions2.ActionHandler
import app.ui.util.responsiveDp
import state.StateViewModel

@Composable
fun FillClickable(enabled: Boolean, onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        AnimatedPanel(
            modifier = Modifier.align(Alignment.Center),
            visible = enabled,
            durationMillis = 500,
            delayMillis = 0,
        ) {
            // The full-size click target exists only while the panel is visible, so no clicks are
            // caught when disabled.
            Box(modifier = Modifier.fillMaxSize().clickable(onClick = onClick))
        }
    }
}

fun findMatchAt(matcher: Matcher, from: Int, input: CharSequence): MatcherMatchResult? {
    // find(from) resets the matcher before searching; null means no match at or after from.
    return if (!matcher.find(from)) null else MatcherMatchResult(matcher, input);
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileSettingsScreen() {
    val showPrompt = remember { mutableStateOf(true) }
    val showSheet = remember { mutableStateOf(false) }
    // The prompt shows once; its callback swaps it for the sheet.
    if (showPrompt.value) {
        StartupPrompt.Content {
            showPrompt.value = false
            showSheet.value = true
        }
    }
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    val intents = koinInject<SystemIntents>()
    val inset = Dimens.sheetInset()
    observeLocale()
    val title = ProfileTexts.sheetTitle.resolve()
    observeLocale()
    val message = ProfileTexts.sheetMessage.resolve()
    ProfileSheet(
        visibleState = showSheet,
        sheetState = sheetState,
        inset = inset,
        title = title,
        message = message,
        onConfirm = {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                showSheet.value = false
                intents.openAppSettings()
            }
        },
        onDismiss = { showSheet.value = false },
    )
}

fun drawRectCoords(canvas: Canvas, rect: Rect, paint: Paint) {
    canvas.p(rect.left, rect.top, rect.right, rect.bottom, paint);
}

fun packDragPosition(holder: DragEventHolder): Long {
    val event = holder.event as DragEvent
    val x = event.x
    val y = event.y
    // Float bits of x fill the high 32 bits and y the low 32. The mask stops a negative y's sign
    // extension from overwriting x; y = -1f has raw bits 0xBF800000, which without the mask would
    // set every high bit.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL);
}

fun drawRectBounds(canvas: Canvas, rect: Rect, paint: Paint) {
    canvas.b(T0.b_2.V(rect), paint);
}

fun setLightStatusBars(window: Window, decorFits: Boolean) {
    if (Build.VERSION.SDK_INT >= 35) {
        F.e_2.k(window, decorFits);
    } else if (Build.VERSION.SDK_INT >= 30) {
        F.e_2.j(window, decorFits);
    } else {
        // Older releases: toggle the stable, hide-navigation and fullscreen layout flags.
        val decorView = window.getDecorView();
        val visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(if (decorFits) visibility and 0x700.inv() else visibility or 0x700);
    }
}

fun multiplyValues(value: Any, other: Any): Serializable {
    val left = AppHelpers.unwrap(value);
    val right = AppHelpers.unwrap(other);
    // NoValue paired with any number gives NaN rather than an exception.
    return if (left is Number && right is NoValue || left is NoValue && right is Number) {
        Float.NaN;
    } else if (left is Long && right is Long) {
        // Long by Long stays Long and wraps on overflow instead of widening to Double.
        right.toLong() * left.toLong();
    } else if (left is Double && right is Double) {
        right.toDouble() * left.toDouble();
    } else if (left is Long && right is Long) {
        if (right.toLong() == 0L) Float.POSITIVE_INFINITY else left.toLong() / right.toLong();
    } else if (left is Number && right is Number) {
        right.toDouble() * left.toDouble();
    } else {
        if (left is List<*> && right is Number) {
            val list = left;
            val factor = right.toDouble();
            val result = java.util.ArrayList<Double>(list.size);
            val size = list.size;
            var index = 0;
            while (index < size) {
                // Every element must be a Number, or the cast throws ClassCastException.
                result.add((list[index] as Number).toDouble() * factor);
                index++;
            }
            return result;
        }
        if (left is Number && right is List<*>) {
            val list = right;
            val factor = left.toDouble();
            val result = java.util.ArrayList<Double>(list.size);
            val size = list.size;
            var index = 0;
            while (index < size) {
                result.add((list[index] as Number).toDouble() * factor);
                index++;
            }
            return result;
        }
        // Beyond this point at least one side is text; both sides are parsed with parseDouble,
        // which throws NumberFormatException on non-numeric text.
        if (!(left is CharSequence) && !(right is CharSequence)) {
            throw IllegalStateException("Cant multiply $left by $right");
        }
        java.lang.Double.parseDouble(right.toString()) * java.lang.Double.parseDouble(left.toString());
    };
}

fun forEachSemanticsNode(node: SemanticsNode, depth: Int, onCandidate: (ScrollCaptureCandidate) -> Unit) {
    // Depth-first walk over the descendants with an explicit stack; scrollable nodes are
    // reported and walked recursively instead of being expanded here.
    val stack = MutableVector<SemanticsNode>(16)
    var children = node.g(false, false, false)
    while (true) {
        // Children are pushed at the end and popped from the end, so siblings are visited last to
        // first.
        stack.addAll(stack.size, children)
        while (true) {
            if (stack.size == 0) {
                return
            }
            val current = stack.removeAt(stack.size - 1)
            if (m1.L_2.j(current)) {
                continue
            }
            val config = current.d.a
            if (config.c(t1.p_2.i)) {
                continue
            }
            val coordinator = current.c()
                ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
            val bounds = G.f_2.G(j1.c0_2.e(coordinator))
            // Nodes with zero or negative area are skipped together with their subtree.
            if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) {
                continue
            }
            val scrollAction = config.g(t1.i_2.e)
            val scrollRange = config.g(t1.p_2.t) as ScrollAxisRange?
            if (scrollAction != null && scrollRange != null && scrollRange.maxValue() > 0.0f) {
                val childDepth = depth + 1
                onCandidate(ScrollCaptureCandidate(current, childDepth, bounds, coordinator))
                forEachSemanticsNode(current, childDepth, onCandidate)
                continue
            }
            children = current.g(false, false, false)
            break
        }
    }
}

/**
 * Pull-to-refresh chat item list, plus the coin cost dialog when the state asks for it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListItemsContent(
    dateUseCase: DateUseCase,
    profileUseCase: ProfileUseCase,
    list: ChatItemList,
    uiState: State<ChatItemsState>,
    dialogHeight: Dp,
    coinCostPopUp: ChatFeatureState,
    appSettings: AdSettingsLoader,
    gotoProfileDisplay: (String) -> Unit,
    event: (ChatScreenEvent?) -> Unit,
) {
    val pullToRefreshState = rememberPullToRefreshState()
    val isRefreshing = uiState.value.isRefreshing
    // Recreated only when event changes. A pull always sends ChatScreenEvent.Refresh.
    val onRefresh = remember(event) { { event(ChatScreenEvent.Refresh) } }

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        state = pullToRefreshState,
    ) {
        ChatListContent(
            list,
            gotoProfileDisplay,
            profileUseCase,
            dateUseCase,
            uiState,
            coinCostPopUp,
            appSettings,
            event,
        )
    }

    // The coin dialog is composed only while the flag is true. The State object itself is passed
    // on, not just its value.
    if (uiState.value.showCoinDialog.value) {
        val showCoinDialog = uiState.value.showCoinDialog
        observeAppLanguage()
        // The localized title and the chat name are joined by a single space.
        val coinDialogTitle = "${Strings.coinCostTitle.localized()} ${uiState.value.coinDialogName}"
        // The configured chat cost is shown as text, so 5 becomes "5".
        val coinCost = appSettings.load().coins.chatCost.toString()
        val coinDialogIcon = uiState.value.coinDialogIcon
        val coinDialogMessage = uiState.value.coinDialogMessage
        // Keyed on the State holder rather than its value, so the lambda reads uiState.value when
        // tapped and sends the state current at that moment, not the state from when it was
        // remembered.
        val onConfirmCoinCost = remember(event, uiState) {
            { event(ChatScreenEvent.ConfirmCoinCost(uiState.value)) }
        }

        CoinCostDialog(
            showCoinDialog,
            dialogHeight,
            coinDialogTitle,
            coinCost,
            coinDialogIcon,
            coinDialogMessage,
            onConfirm = onConfirmCoinCost,
        )
    }
}

fun Expression(expression: String): ParsedExpression {
    return ParsedExpression(expression)
}

/**
 * Indicator in which every dot uses the base style in the given color.
 */
@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    pagerState: PagerState,
    dotColor: Color = MaterialTheme.colorScheme.primary,
) {
    DotsPageIndicator(
        pageCount,
        modifier,
        8,
        UniformDots(DotStyles.base.copy(color = dotColor)),
        pagerState,
    )
}

@Composable
fun PagerDots(
    modifier: Modifier,
    pageCount: Int,
    pagerState: PagerState,
) {
    val baseDot = DotStyles.base
    // Inactive dots use the outline color for both fill and a 1dp border.
    val inactiveDot = baseDot.copy(
        color = MaterialTheme.colorScheme.outline,
        borderWidth = 1.dp,
        borderColor = MaterialTheme.colorScheme.outline,
    )
    // The selected dot is one dp larger than the others
    val activeDot = DotStyle(
        size = baseDot.size + 1.dp,
        color = MaterialTheme.colorScheme.primary,
        borderWidth = 1.dp,
        borderColor = MaterialTheme.colorScheme.primary,
    )

    DotsPageIndicator(
        pageCount,
        modifier,
        8,
        HighlightedDots(inactiveDot, activeDot),
        pagerState,
    )
}

/**
 * Builds one chat message row: swipe-to-reply indicator, bubble content by message kind, status line and reactions.
 */
@Composable
fun LazyItemScope.MessageItem(
    message: MessageModel,
    contentState: State<PreviewChatState>,
    date: ProviderAdapter,
    audioPlayerState: State<TrackState>,
    remoteAppSettings: AdSettingsLoader,
    event: (ChatScreenEvent) -> Unit,
    reactions: List<ReactionModel>,
    showSpacer: Boolean
) {
    val otherUser = contentState.value.otherUserProfile
    val otherUserId = otherUser?.profileId
    // While otherUserProfile is null, otherUserId is null too, so any message with a non-null
    // senderUser counts as own and is drawn on the right.
    val isFromOther = message.senderUser == otherUserId
    val isMine = !isFromOther
    // The controller can be null. In that case the hide calls are skipped and the tap does nothing
    // further.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Horizontal offset of the row in pixels, remembered for this item. It stays at zero or below.
    val offsetX = remember { Animatable(0f) }
    // The 64dp threshold is converted to pixels because the drag offset it is compared with is in
    // pixels.
    val swipeThreshold = with(LocalDensity.current) { 64.dp.toPx() }
    val coroutineScope = rememberCoroutineScope()

    // offsetX only ever holds zero or negative pixels, so dividing by the negated threshold maps a
    // leftward drag onto 0..1. With a 64dp threshold at density 2 (128 px), an offset of -64 gives
    // 0.5, and -300 is clamped to 1.
    val swipeProgress = (offsetX.value / -swipeThreshold).coerceIn(0f, 1f)
    // Below 20% progress the indicator stays fully transparent, so a small accidental drag shows
    // nothing. Past that point, alpha follows progress through a 200 ms tween.
    val replyAlpha = animateFloatAsState(if (swipeProgress > 0.2f) swipeProgress else 0f, tween(200))
    // Past 20% the indicator grows linearly from 24dp toward 60dp at full progress. At 0.5
    // progress it is 36 * 0.5 + 24 = 42dp, and just past 0.2 it jumps from 24dp to about 31dp.
    val replySize by animateDpAsState(if (swipeProgress > 0.2f) (36 * swipeProgress + 24).dp else 24.dp)
    // The click handlers read this State at tap time, so they always see the current keyboard
    // visibility.
    val keyboardVisible = koinInject<KeyboardStateProvider>().rememberVisibility()

    // Own messages sit on the right, messages of the other user on the left
    val alignment = if (isMine) Alignment.CenterEnd else Alignment.CenterStart

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(message, event) {
                // Swiping the message to the left past the threshold asks for a reply
                detectHorizontalDragGestures(
                    onDragEnd = {
                        coroutineScope.launch {
                            // The reply decision reads the offset at release, before the
                            // bounce-back animation starts. A swipe that reached the threshold
                            // still counts even though the row then returns to zero.
                            if (offsetX.value <= -swipeThreshold) {
                                event(ChatScreenEvent.Reply(message))
                            }
                            // Always springs back to zero after release, whether or not a reply
                            // was sent.
                            offsetX.animateTo(0f)
                        }
                    },
                    onHorizontalDrag = { _, dragAmount ->
                        coroutineScope.launch {
                            // Clamping at zero keeps the message from moving right, so a rightward
                            // drag only pulls it back toward its resting place. Each drag event
                            // launches its own coroutine, and snapTo adds to whatever offset is
                            // current when that coroutine runs.
                            offsetX.snapTo((offsetX.value + dragAmount).coerceAtMost(0f))
                        }
                    }
                )
            }
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onLongClick = { event(ChatScreenEvent.OnMessageLongClick(message)) },
                onDoubleClick = null,
                hapticFeedbackEnabled = false,
                onClick = {
                    if (keyboardVisible.value) {
                        // While the keyboard is open, a tap only hides it and does not deliver
                        // OnMessageClick. A second tap is needed to act on the message.
                        keyboardController?.hide()
                    } else {
                        event(ChatScreenEvent.OnMessageClick(message))
                    }
                }
            ),
        contentAlignment = alignment
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        val isRtl = rtlAware(false, true)

        // The reply indicator is composed only while the row is pulled left. At rest it is not
        // part of the layout at all.
        if (offsetX.value < 0f) {
            // Reply indicator revealed behind the swiped message, growing with the swipe progress
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(end = 16.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Box(
                        modifier = Modifier
                            .size(replySize)
                            .graphicsLayer { alpha = replyAlpha.value }
                    ) {
                        Icon(
                            painter = painterResource(Res.drawable.reply),
                            contentDescription = "Reply",
                            modifier = Modifier.size(replySize),
                            tint = MaterialTheme.colorScheme.primary()
                        )
                    }
                }
            }
        }

        // Starts at 0, so on the first frame RepliedMessagePreview receives a zero width.
        // onSizeChanged then stores the measured pixel width, and the column recomposes with the
        // real value.
        val bubbleWidth = remember { mutableIntStateOf(0) }
        // Main message bubble, moved along with the swipe
        Box(modifier = Modifier.offset { IntOffset(offsetX.value.roundToInt(), 0) }) {
            val horizontalAlignment = rtlAware(Alignment.Start, Alignment.End)
            // The bubble carries its own click handling, which mirrors the outer row's. Taps on
            // the bubble and taps on the empty row area beside it therefore behave the same, as
            // long as both blocks are kept in step.
            val bubbleModifier = if (isMine) {
                Modifier
                    .padding(start = 64.dp, top = 4.dp, end = 16.dp)
                    .clip(ChatShapes.ownBubble)
                    .background(ownBubbleBrush())
                    .combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onLongClick = { event(ChatScreenEvent.OnMessageLongClick(message)) },
                        onDoubleClick = null,
                        hapticFeedbackEnabled = false,
                        onClick = {
                            if (keyboardVisible.value) {
                                keyboardController?.hide()
                            } else {
                                event(ChatScreenEvent.OnMessageClick(message))
                            }
                        }
                    )
            } else {
                Modifier
                    .padding(start = 16.dp, top = 4.dp, end = 64.dp)
                    .clip(ChatShapes.otherBubble)
                    .background(MaterialTheme.colorScheme.primaryContainer())
                    .combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onLongClick = { event(ChatScreenEvent.OnMessageLongClick(message)) },
                        onDoubleClick = null,
                        hapticFeedbackEnabled = false,
                        onClick = {
                            if (keyboardVisible.value) {
                                keyboardController?.hide()
                            } else {
                                event(ChatScreenEvent.OnMessageClick(message))
                            }
                        }
                    )
            }
            Column(
                modifier = bubbleModifier.onSizeChanged { bubbleWidth.intValue = it.width },
                horizontalAlignment = horizontalAlignment
            ) {
                // The measured width is in pixels and is converted to dp before being passed on.
                RepliedMessagePreview(pxToDp(bubbleWidth.intValue), true, contentState, message)

                // Show message bubble based on message type
                when (message.type) {
                    // message.type is compared with each kind's value. Any other type draws no
                    // body, leaving only the reply preview and reactions.
                    MessageKind.MESSAGE.value -> {
                        ProvideLayoutDirection {
                            MessageText(message, isMine, date, isRtl)
                        }
                    }

                    // Player progress is animated linearly over 500 ms, so the slider moves
                    // smoothly between progress updates from the player.
                    MessageKind.VOICE.value -> {
                        // Animate progress for voice player
                        val playerProgress = animateFloatAsState(
                            audioPlayerState.value.progress,
                            tween(500, easing = LinearEasing)
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            when (message.status) {
                                // uploadProgress is read as a percentage: 45 becomes 0.45 for the
                                // ring, and null becomes 0. Tapping the ring reports CancelUpload.
                                MessageStatus.LOADING.value -> {
                                    // Upload in progress: progress ring with a cancel icon
                                    val loadingProgress = animateFloatAsState(
                                        (message.uploadProgress?.toFloat() ?: 0f) / 100f
                                    )
                                    // Modifier order sets the visible circle. The outer 2dp
                                    // padding adds a margin around a 46dp box, and the inner 4dp
                                    // padding leaves a 38dp area. That area is where the circle
                                    // background, clip and click target apply.
                                    Box(
                                        modifier = Modifier
                                            .padding(2.dp)
                                            .size(46.dp)
                                            .padding(4.dp)
                                            .background(ProgressOverlayColor, CircleShape)
                                            .clip(CircleShape)
                                            .clickable { event(ChatScreenEvent.CancelUpload(message)) }
                                    ) {
                                        CircularProgressIndicator(
                                            progress = { loadingProgress.value },
                                            modifier = Modifier
                                                .padding(1.dp)
                                                .fillMaxSize(),
                                            color = MaterialTheme.colorScheme.onPrimary(),
                                            trackColor = MaterialTheme.colorScheme.onPrimary().copy(alpha = 0.3f)
                                        )
                                        Image(
                                            painter = painterResource(Res.drawable.close),
                                            contentDescription = "close",
                                            modifier = Modifier
                                                .padding(2.dp)
                                                .size(46.dp),
                                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary())
                                        )
                                    }
                                }

                                // A failed upload shows retry in place of the play button. Tapping
                                // it reports RetryUpload for this message.
                                MessageStatus.FAILED.value -> {
                                    // If the message failed to send, show a retry icon
                                    Box(
                                        modifier = Modifier
                                            .padding(2.dp)
                                            .size(46.dp)
                                            .padding(4.dp)
                                            .background(ProgressOverlayColor, CircleShape)
                                            .clip(CircleShape)
                                            .clickable { event(ChatScreenEvent.RetryUpload(message)) }
                                    ) {
                                        Image(
                                            painter = painterResource(Res.drawable.retry),
                                            contentDescription = "retry",
                                            modifier = Modifier
                                                .padding(2.dp)
                                                .size(46.dp),
                                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary())
                                        )
                                    }
                                }

                                else -> {
                                    // Otherwise, show the play button
                                    IconButton(
                                        onClick = { event(ChatScreenEvent.PlayVoice(message)) },
                                        modifier = Modifier
                                            .padding(2.dp)
                                            .size(46.dp)
                                    ) {
                                        VoicePlayButtonIcon(audioPlayerState, isMine, message)
                                    }
                                }
                            }
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Progress slider for voice playback
                                val enabled =
                                    message.duration != null && audioPlayerState.value.id == message.remoteId
                                // Seeking is enabled only when the duration is known and the
                                // player's current track is this message, matched by remoteId. The
                                // range runs from 0 to the duration in milliseconds, and falls
                                // back to 0..100 when the duration is null.
                                ProgressSlider(
                                    enabled = enabled,
                                    modifier = Modifier
                                        .width(168.dp)
                                        .padding(horizontal = 12.dp),
                                    value = playerProgress.value,
                                    onValueChange = { event(ChatScreenEvent.SeekVoice(it)) },
                                    valueRange = 0f..(message.duration ?: 100L).toFloat(),
                                    isOwner = isMine
                                )
                                Row(
                                    modifier = Modifier.width(168.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Spacer(modifier = Modifier.width(8.dp))
                                    // Show the voice duration as minutes : seconds
                                    val timeString = message.duration?.let { duration ->
                                        val seconds = duration / 1000 % 60
                                        "${twoDigits(duration / 1000 / 60)} : ${if (seconds < 1L) "01" else twoDigits(seconds)}"
                                    } ?: ""
                                    // duration is in milliseconds and is shown as whole minutes
                                    // and seconds, so 75_500 ms reads "01 : 15". A seconds
                                    // remainder of zero is shown as "01": 500 ms reads "00 : 01"
                                    // and 60_000 ms reads "01 : 01". A null duration shows an
                                    // empty string.
                                    Text(
                                        text = timeString,
                                        color = if (isMine) BubbleContentColor else MaterialTheme.colorScheme.onSecondaryContainer,
                                        style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp)
                                    )
                                    Spacer(modifier = Modifier.weight(1f))
                                    // Show message status icon
                                    if (isMine) {
                                        // Order matters here. A pending upload, a pending edit and
                                        // a failed send all show the pending icon, even when the
                                        // message is already marked seen. Only after those checks
                                        // does seen take precedence over sent.
                                        val statusIcon =
                                            if (message.status == MessageStatus.LOADING.value) Res.drawable.status_pending
                                            else if (message.editStatus == MessageStatus.LOADING) Res.drawable.status_pending
                                            else if (message.status == MessageStatus.FAILED.value) Res.drawable.status_pending
                                            else if (message.seen) Res.drawable.status_seen
                                            else Res.drawable.status_sent
                                        Image(
                                            painter = painterResource(statusIcon),
                                            contentDescription = "Message Status",
                                            modifier = Modifier.size(iconSize()),
                                            colorFilter = ColorFilter.tint(BubbleContentColor)
                                        )
                                    }
                                    Spacer(modifier = Modifier.width(2.dp))
                                    // Show message time and date
                                    Text(
                                        text = "${DateTimeFormat.formatTime(date.timeFormat, message.createdAt)} - ${
                                            DateTimeFormat.formatDate(message.createdAt, isRtl)
                                        }",
                                        color = if (isMine) BubbleContentColor else MaterialTheme.colorScheme.onSecondaryContainer,
                                        style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp)
                                    )
                                    Spacer(modifier = Modifier.width(8.dp))
                                }
                            }
                        }
                    }

                    // The image bubble has a fixed scaled size, and the image is fitted inside it.
                    // The status line is overlaid on its bottom end.
                    MessageKind.IMAGE.value -> {
                        // Show image bubble for image messages
                        Box(
                            modifier = Modifier
                                .width(scaledDp(72))
                                .height(scaledDp(52))
                                .padding(4.dp)
                                .clip(ChatShapes.small)
                                .background(MaterialTheme.colorScheme.primaryContainer(), ChatShapes.small),
                            contentAlignment = Alignment.Center
                        ) {
                            // While the image is uploading or has failed, the image itself is not
                            // requested. Only the progress ring or the retry icon sits in the box.
                            when (message.status) {
                                MessageStatus.LOADING.value -> {
                                    // Same percentage-to-fraction mapping as the voice upload
                                    // ring: null counts as 0, and 100 fills the ring.
                                    val loadingProgress = animateFloatAsState(
                                        (message.uploadProgress?.toFloat() ?: 0f) / 100f
                                    )
                                    Box(
                                        modifier = Modifier
                                            .padding(2.dp)
                                            .size(46.dp)
                                            .padding(4.dp)
                                            .background(ProgressOverlayColor, CircleShape)
                                            .clip(CircleShape)
                                            .clickable { event(ChatScreenEvent.CancelUpload(message)) }
                                    ) {
                                        CircularProgressIndicator(
                                            progress = { loadingProgress.value },
                                            modifier = Modifier
                                                .padding(1.dp)
                                                .fillMaxSize(),
                                            color = MaterialTheme.colorScheme.onPrimary(),
                                            trackColor = MaterialTheme.colorScheme.onPrimary().copy(alpha = 0.5f)
                                        )
                                        Image(
                                            painter = painterResource(Res.drawable.close),
                                            contentDescription = "close",
                                            modifier = Modifier
                                                .padding(2.dp)
                                                .size(46.dp),
                                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary())
                                        )
                                    }
                                }

                                MessageStatus.FAILED.value -> {
                                    Box(
                                        modifier = Modifier
                                            .padding(2.dp)
                                            .size(46.dp)
                                            .padding(4.dp)
                                            .background(ProgressOverlayColor, CircleShape)
                                            .clip(CircleShape)
                                            .clickable { event(ChatScreenEvent.RetryUpload(message)) }
                                    ) {
                                        Image(
                                            painter = painterResource(Res.drawable.retry),
                                            contentDescription = "retry",
                                            modifier = Modifier
                                                .padding(2.dp)
                                                .size(46.dp),
                                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary())
                                        )
                                    }
                                }

                                else -> {
                                    // Unlike the bubble, tapping a loaded image hides the keyboard
                                    // and opens the image in the same tap. A long press still
                                    // reports OnMessageLongClick.
                                    AsyncImage(
                                        model = rememberImageRequest(message.fileUrl),
                                        contentDescription = null,
                                        imageLoader = rememberImageLoader(),
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .combinedClickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = ripple(color = MaterialTheme.colorScheme.primary()),
                                                role = Role.Button,
                                                onLongClick = { event(ChatScreenEvent.OnMessageLongClick(message)) },
                                                onDoubleClick = null,
                                                hapticFeedbackEnabled = false,
                                                onClick = {
                                                    keyboardController?.hide()
                                                    event(ChatScreenEvent.OpenImage(message))
                                                }
                                            ),
                                        contentScale = ContentScale.Fit
                                    )
                                }
                            }
                            // Status line drawn over the bottom end of the image
                            Row(
                                modifier = Modifier
                                    .padding(8.dp)
                                    .background(
                                        MaterialTheme.colorScheme.onPrimary().copy(alpha = 0.4f),
                                        ChatShapes.small
                                    )
                                    .align(Alignment.BottomEnd)
                            ) {
                                Spacer(modifier = Modifier.width(8.dp))
                                if (isMine) {
                                    // Same precedence as the voice status line: pending upload,
                                    // pending edit or failure show the pending icon before seen or
                                    // sent is considered.
                                    val statusIcon =
                                        if (message.status == MessageStatus.LOADING.value) Res.drawable.status_pending
                                        else if (message.editStatus == MessageStatus.LOADING) Res.drawable.status_pending
                                        else if (message.status == MessageStatus.FAILED.value) Res.drawable.status_pending
                                        else if (message.seen) Res.drawable.status_seen
                                        else Res.drawable.status_sent
                                    Image(
                                        painter = painterResource(statusIcon),
                                        contentDescription = "Message Status",
                                        modifier = Modifier.size(iconSize()),
                                        colorFilter = ColorFilter.tint(BubbleContentColor)
                                    )
                                }
                                Spacer(modifier = Modifier.width(2.dp))
                                Text(
                                    text = "${DateTimeFormat.formatTime(date.timeFormat, message.createdAt)} - ${
                                        DateTimeFormat.formatDate(message.createdAt, isRtl)
                                    }",
                                    color = BubbleContentColor,
                                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp)
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                        }
                    }

                    else -> {}
                }

                // Show reactions if any
                if (message.reactions.isNotEmpty()) {
                    // Reactions render in list order, one chip each with the reaction image
                    // followed by the reacting user's avatar.
                    Row(modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 4.dp)) {
                        for (reaction in message.reactions) {
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 2.dp)
                                    .background(
                                        MaterialTheme.colorScheme.background.copy(alpha = 0.6f),
                                        ChatShapes.small
                                    )
                                    .padding(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                                AsyncImage(
                                    model = rememberImageRequest(reaction.imageUrl),
                                    contentDescription = null,
                                    imageLoader = rememberImageLoader(),
                                    modifier = Modifier.size(iconSize()),
                                    contentScale = ContentScale.Crop
                                )
                                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                                // Avatar of whoever reacted: the other user or the current account
                                val reactionUserId = contentState.value.otherUserProfile?.profileId
                                // Only two avatars are possible here. A reaction whose userId
                                // matches the other user's profileId gets that user's avatar, and
                                // every other reaction gets the current account's. While the other
                                // profile is null, every reaction with a non-null userId shows the
                                // account's avatar.
                                val avatarUrl = if (reaction.userId == reactionUserId) {
                                    contentState.value.otherUserProfile?.avatar?.url
                                } else {
                                    contentState.value.account.profile.avatar?.url
                                }
                                AsyncImage(
                                    model = rememberImageRequest(avatarUrl),
                                    contentDescription = null,
                                    imageLoader = rememberImageLoader(),
                                    modifier = Modifier
                                        .size(iconSize())
                                        .clip(ChatShapes.avatar),
                                    contentScale = ContentScale.Crop
                                )
                                Spacer(modifier = Modifier.padding(horizontal = 1.dp))
                            }
                        }
                    }
                }
            }
        }
    }
    // The gap is added after the row, outside the swipe Box, so it does not move with the swipe.
    if (showSpacer) {
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * A clickable, bordered item that shows its text centered.
 */
@Composable
fun showTitledText(
    modifier: Modifier = Modifier.fillMaxWidth().height(ItemDimens.rowHeight()),
    text: String,
    onClick: () -> Unit
) {
    // Clipping comes before background and clickable, so both the fill and the click area follow
    // ItemShape. The border is drawn on the same shape.
    Box(
        modifier = modifier
            .clipToShape(ItemShape)
            .background(MaterialTheme.colorScheme.background)
            .border(2.dp, MaterialTheme.colorScheme.primary, ItemShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Screen with the status panel, a bottom action button, a back button, an optional
 * picker panel and a message dialog.
 */
@Composable
fun showScreen(
    viewModel: BioViewModel,
    goBack: () -> Unit
) {
    // [1] Panel width depends on the window size class
    val windowSize = currentWindowSizeClass()
    val panelWidth = when (windowSize) {
        is MediumWindowSize, is CompactWindowSize -> 280
        is ExpandedWindowSize, is LargeWindowSize -> 380
    }
    // Only the largest window size gets a fixed-width picker panel
    val sizeClass = currentWindowSizeClass()
    // The when above covers four size classes, so this is true only for LargeWindowSize and the
    // fixed width is then always 380 dp. Every other class gets the full width.
    val panelModifier = if (sizeClass !is CompactWindowSize && sizeClass !is MediumWindowSize && sizeClass !is ExpandedWindowSize) {
        Modifier.width(panelWidth.dp)
    } else {
        Modifier.fillMaxWidth()
    }

    // Any event from the stream leads to goBack(). The event's content is not read.
    ObserveEvents(viewModel.events) { goBack() }
    // [2] Collect state from the ViewModel
    val selectedStatus = viewModel.selectedStatus.collectAsState()

    // [3] Build UI layout
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Measured height of the bottom button column, in pixels
        val bottomBarHeight = remember { mutableStateOf(0) }
        Box(
            modifier = PanelDimens.contentModifier().align(Alignment.Center)
        ) {
            // [4] Status panel
            val bioText = viewModel.bio.collectAsState()
            val isBioSaved = viewModel.saved.collectAsState()
            // Passes the State objects rather than their values, so the panel reads them itself.
            ChatScreensHeld.ShowStatusPanel(bioText, isBioSaved, viewModel::onEvent)

            val floatingButtonState = koinInject<FloatingButtonState>()
            val hidden = floatingButtonState.isHidden().value
            if (!hidden) {
                // Floating row kept above the bottom button column
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = Spacing.base() * 5 + pxToDp(bottomBarHeight.value)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    FloatingButton(null, viewModel::onFloatingButtonClick)
                }
            }
            // onSizeChanged comes after padding, so the stored height leaves out the 16 dp bottom
            // padding. The floating row adds its own spacing on top of that height.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .onSizeChanged { bottomBarHeight.value = it.height }
            ) {
                WideActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = viewModel::onStatusButtonClick
                ) {
                    StatusButtonContent(selectedStatus)
                }
            }
        }
        // [5] Back button
        BackButton(
            Modifier.align(Alignment.TopCenter).fillMaxWidth().topBarPadding(8),
            Strings.back.resolve(),
            goBack
        )
        val pickerVisible = viewModel.pickerVisible.collectAsState()
        val dialogVisible = viewModel.dialogVisible.collectAsState()
        // [6] Picker panel, padded by the bottom safe-drawing inset
        if (pickerVisible.value) {
            // getBottom returns pixels for the current density. The value is converted to dp
            // before it is passed to the panel, keeping its content clear of the bottom system
            // area.
            val bottomInset = pxToDp(WindowInsets.safeDrawing.getBottom(LocalDensity.current))
            PickerPanel(panelModifier, bottomInset, viewModel::onStatusPicked)
        }
        // [7] Message dialog, shown only when there is a warning to show
        val showDialog = if (dialogVisible.value) {
            // Both conditions are needed: the dialog flag must be set and the selected status must
            // have a warning. A null status gives false.
            selectedStatus.value?.warning != null
        } else {
            false
        }
        val warning = selectedStatus.value?.warning
        // resolve() is called only when a warning exists. With no warning the dialog gets null
        // text.
        val warningText = if (warning == null) null else warning.resolve()
        MessageDialog(
            null,
            warningText,
            Strings.ok.resolve(),
            showDialog,
            viewModel::onDialogConfirm,
            viewModel::onDialogDismiss
        )
    }
}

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
        val loadingText = delayedText(app.common.Strings.loadingTitle, 200L)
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

object ChatScreensHeld {
    @Composable
    fun statusSection(
        modifier: Modifier = Modifier,
        result: Result, leading: (@Composable () -> Unit)? = null,
        trailing: @Composable () -> Unit = IconStyles.Default,
        expanded: Boolean = true,
        title: String? = null,
        timestamp: Long? = null,
        subtitle: String? = null,
        // the theme is read before the default code is used
        errorCode: ErrorCode = run { AppTheme.current(); Errors.NONE }
    ) {
        // Wraps the single result in a one-element list so the rules in resultSections decide
        // which panel it shows.
        resultSections(
            modifier = modifier,
            list = AppUtils.singletonListOf(result),
            trailing = trailing, expanded = expanded,
            title = title, timestamp = timestamp,
            subtitle = subtitle, errorCode = errorCode,
            leading = leading
        )
    }

    @Composable
    fun resultSections(
        modifier: Modifier,
        list: List<Result>,
        trailing: @Composable () -> Unit,
        textStyle: ComposeTextStyleHolder = ComposeTextField.textStyleLocal.current,
        expanded: Boolean = true,
        title: String? = null,
        timestamp: Long? = null,
        subtitle: String? = null,
        // the theme is read before the default code is used
        errorCode: ErrorCode = run { AppTheme.current(); Errors.NONE },
        leading: (@Composable () -> Unit)?,
    ) {
        // This one flag is shared by the error, dismiss and sheet panels, starts true and
        // survives recomposition, so any panel that sets it false also hides the sheet.
        var dialogState = remember { mutableStateOf(true) }

        // All three panels are centred in the same Box, so any that are visible at once are
        // drawn on top of each other.
        Box {
            // A DismissEvent anywhere in the list hides the error panel, even when an
            // ErrorEvent is also present.
            AnimatedVisibility(
                visible = list.any { it is ErrorEvent } && !list.any { it is DismissEvent },
                enter = fadeIn(),
                exit = fadeOut(),
                modifier = Modifier.align(Alignment.Center),
                content = AnimatedVisibilityContent(
                    dialogState,
                    modifier, expanded, subtitle,
                    list, errorCode,
                    textStyle,
                    leading
                )
            )
            AnimatedVisibility(
                visible = list.any { it is DismissEvent },
                enter = fadeIn(),
                exit = fadeOut(),
                modifier = Modifier.align(Alignment.Center),
                content = ContentLambda(dialogState, modifier, trailing, 10)
            )
            // all() is true for an empty list, so with no results this sheet shows for as long
            // as dialogState stays true.
            AnimatedVisibility(
                visible = list.all { it is RequestHolder } && dialogState.value,
                enter = fadeIn(),
                exit = fadeOut(),
                modifier = Modifier.align(Alignment.Center),
                content = ComposableSheetContent(title, modifier, timestamp, list, dialogState)
            )
        }
    }


    @Composable
    fun loadingIndicator(
        modifier: Modifier, index: Int, style: PageStyle,
    ) {
        // With alpha at 1f, the second style's size is black.size + 1, and both styles get a
        // Dp(1f) value.
        val alpha = 1f
        val black = IndicatorDefaults.black
        PagerIndicators.indicator(
            index,
            Modifier,
            4,
            DualSlotRowContent(
                // the last argument marks which fields keep their defaults
                IndicatorStyle.copy(
                    black,
                    0f,
                    ColorOps.defaultColor,
                    Dp(alpha),
                    0L,
                    21
                ),
                IndicatorStyle.copy(
                    black,
                    black.size + alpha,
                    0L,
                    Dp(alpha),
                    0L,
                    22
                )
            ), style
        )
    }

    @Composable
    fun ShowStatusPanel(
        coinsState: State<*>,
        stateFlag: State<*>,
        onAction: (Any) -> Unit,
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // The source is remembered so recompositions reuse one instance rather than creating a new
        // one each time.
        val interactionSource = remember { MutableInteractionSource() }
        // Tapping the panel without a ripple dismisses the keyboard
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { keyboardController?.hide() },
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(13.dp))
            val title: String = rememberAnimatedText(app.strings.Strings.statusTitle, 200L)
            Text(
                text = title,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineSmall,
            )
            // The weights split the leftover height 1 to 0.4, so the content is centred in the
            // upper part. For example, 700dp left over gives 500dp to this row and 200dp to the
            // bottom spacer.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The panel content appears only when the state equals Ready. It fades in over
                // 600ms and out over 200ms.
                AnimatedFadeVisibility(
                    visible = stateFlag.value == Ready,
                    enterMillis = 600,
                    exitMillis = 200,
                ) {
                    StatusPanelContent(coinsState, onAction)
                }
            }
            Spacer(modifier = Modifier.weight(0.4f))
        }
    }

    @Composable
    fun ShowImageCard(
        modifier: Modifier,
        imageUrl: String?,
        placeholder: Painter?,
        onSuccess: () -> Unit,
        goToPreviewGallery: () -> Unit,
    ) {
        // The 4dp value sets the shadow elevation, the border stroke and the inner inset, so the
        // image always sits just inside the ring. With a 100dp card size the card is 108dp across,
        // or 124dp wide with the outer 8dp horizontal padding.
        val borderWidth = 4.dp
        val shape = CircleShape
        // Modifier order matters. The outer padding sits outside the shadow. Size applies after
        // the inset. Clip comes before the background and the click, so both stay inside the
        // circle.
        val cardModifier = modifier
            .padding(horizontal = 8.dp)
            .shadow(borderWidth, shape)
            .border(borderWidth, MaterialTheme.colorScheme.surfaceVariant, shape)
            .padding(borderWidth)
            .size(app.ui.theme.Dimens.imageCardSize())
            .clip(shape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable { goToPreviewGallery() }
        // A failed load shows the same placeholder as loading. onSuccess fires only after a real
        // load, never for the placeholder.
        AsyncImage(
            model = rememberImageRequest(imageUrl),
            contentDescription = null,
            imageLoader = rememberImageLoader(),
            modifier = cardModifier,
            placeholder = placeholder,
            error = placeholder,
            onSuccess = { onSuccess() },
        )
    }

    @Composable
    fun ShowTitledImage(
        modifier: Modifier,
        imageUrl: String?,
    ) {
        val imageModifier = modifier.fillMaxSize().clip(ImageShape)
        // Crop fills the clipped shape and trims any overflow. Loading and error both show a plain
        // surfaceVariant box instead of an image.
        SubcomposeAsyncImage(
            model = rememberImageRequest(imageUrl),
            contentDescription = null,
            imageLoader = rememberImageLoader(),
            modifier = imageModifier,
            loading = { Box(modifier = modifier.background(MaterialTheme.colorScheme.surfaceVariant)) },
            success = { SubcomposeAsyncImageContent() },
            error = { Box(modifier = modifier.background(MaterialTheme.colorScheme.surfaceVariant)) },
            contentScale = ContentScale.Crop,
        )
    }

}
