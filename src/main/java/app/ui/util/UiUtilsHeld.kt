// Held (moved unchanged) out of UiUtils.kt: the parts that name classes and members no file declares.
// Out of the build (out-list.txt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)

package app.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.model.ChatMessage
import app.data.model.Event
import app.data.model.MediaItem
import app.data.model.MessageStatus
import app.data.model.ParsedMedia
import app.data.model.Profile
import app.data.model.TimedEvent
import app.resources.ErrorDetails
import app.resources.Strings
import app.ui.chat.ChatUiState
import app.ui.chat.ChatViewModel
import app.ui.chat.SendFailed
import app.ui.components.AttendeeItem
import app.ui.components.CenteredContent
import app.ui.components.ConfirmSheetContent
import app.ui.components.ErrorSheetContent
import app.ui.components.EventCategories
import app.ui.components.EventCover
import app.ui.components.EventPrices
import app.ui.components.IconLabel
import app.ui.components.MessageBody
import app.ui.util.ObserveAsEvents as ObserveEvents
import app.ui.components.PlaceholderChips
import app.ui.components.PlaceholderTags
import app.ui.components.PrimaryButton
import app.ui.components.SendButtonContent
import app.ui.components.SendErrorBanner
import app.ui.components.TopBar
import app.ui.components.VerticalGrid
import app.ui.components.animatedText
import app.ui.components.chatMessageItems
import app.ui.components.collectAsMutableState
import app.ui.components.localeDependent
import app.ui.util.pxToDp
import app.ui.components.rememberImageLoader
import app.ui.components.rememberImageRequest
import app.ui.components.shimmer
import app.ui.icons.AppIcons
import org.jetbrains.compose.resources.DrawableResource as IconResource
import app.ui.icons.StatusIcons
import org.jetbrains.compose.resources.painterResource as painterFor
import org.jetbrains.compose.resources.vectorResource as vectorFor
import app.ui.lambda.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.ExtraSmallScreen
import app.ui.theme.HorizontalSpacing
import app.ui.theme.IconSizes
import app.ui.theme.LargeScreen
import app.ui.theme.Layouts
import app.ui.theme.MediumScreen
import app.ui.theme.Sizes
import app.ui.theme.SmallScreen
import app.ui.theme.VerticalSpacing
import app.ui.util.screenWidth
import app.util.ActionButtonState
import app.util.ClipboardHelper
import app.util.DateFormatter
import app.util.DateHelper
import app.util.EventActionBar
import app.util.JoinAction
import app.util.Logger
import app.util.None
import app.util.Option
import app.util.ShareAction
import app.util.Some
import app.util.valueFor
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import java.io.Closeable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URL
import java.util.LinkedHashMap
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

fun measureLazyItem(
    measureScope: k0.x_2,
    index: Int,
    constraints: Long,
    itemProvider: l0.t_2,
    offset: Long,
    itemState: c0.t0_2,
    horizontalAlignment: N0.d_2?,
    verticalAlignment: Alignment.Vertical?,
    layoutDirection: LayoutDirection,
    reverseLayout: Boolean,
    lane: Int
): l0.i_2 {
    val key = itemProvider.d(index)
    val placeables = measureScope.a(index, constraints)
    return l0.i_2(
        index, lane, placeables, offset, key, itemState,
        horizontalAlignment, verticalAlignment, layoutDirection, reverseLayout
    )
}

/**
 * The completer fields are all set before resolver.w runs. completer.a holds the resolver's class
 * unless w returns a non-null tag.
 */
fun getFuture(resolver: O1.j_2): O1.l_2 {
    val completer = O1.i_2()
    completer.c = O1.m_2()
    val future = O1.l_2(completer)
    completer.b = future
    completer.a = resolver.javaClass
    try {
        val tag = resolver.w(completer)
        if (tag != null) {
            completer.a = tag
        }
    } catch (error: Exception) {
        // An exception thrown by resolver.w is passed to future.b.j instead of propagating. The
        // future is returned in both cases.
        future.b.j(error)
    }
    return future
}

/**
 * Converts a [MediaItem] into a [ParsedMedia].
 *
 * @receiver The [MediaItem] to convert.
 * @return The converted [ParsedMedia], or null if the item's details are null.
 */
fun MediaItem.toParsedModel(): ParsedMedia? {
    // Null details give null. A missing image URL or genre becomes "", missing genres become an
    // empty list, and duration stays nullable.
    val details = details

    return details?.let {
        val metaImgUrl = details.imageUrl ?: ""
        val genreFirst = details.info?.genre ?: ""
        val durationString = details.info?.duration
        val genres = details.info?.genres ?: emptyList()

        ParsedMedia(metaImgUrl, genreFirst, durationString, genres)
    }
}

fun W4.c_2.resolveDimension(scale: W4.g_2): Int {
    return if (this is W4.a_2) {
        this.a
    } else {
        // A dimension that is not a W4.a_2 becomes an Int extreme chosen by scale ordinal: 0 gives
        // MIN_VALUE and 1 gives MAX_VALUE. packTargetSize relies on these exact values to skip
        // clamping.
        when (scale.ordinal) {
            0 -> Integer.MIN_VALUE
            1 -> Integer.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

@Composable
fun showErrorSheet(
    showDialog: MutableState<Boolean>,
    sheetState: SheetState,
    sheetWidth: Dp,
    description: String,
    error: ErrorDetails?,
    okText: String,
    errorMessage: String,
    onClickOk: () -> Unit,
    onDismiss: () -> Unit
) {
    val width = screenWidth()
    val screenSize = if (width < 250.dp) {
        ExtraSmallScreen()
    } else if (width < 400.dp) {
        SmallScreen()
    } else if (width < 600.dp) {
        MediumScreen()
    } else {
        LargeScreen()
    }
    val modifier = if (screenSize !is ExtraSmallScreen && screenSize !is SmallScreen && screenSize !is MediumScreen) {
        Modifier.width(sheetWidth)
    } else {
        Modifier.fillMaxWidth()
    }
    if (showDialog.value) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        ) {
            ErrorSheetContent(description, errorMessage, onClickOk, okText, error)
        }
    }
}

@Composable
fun showEventContainer(event: Event?, expanded: Boolean, onEvent: (Profile) -> Unit) {
    Column(Modifier.fillMaxHeight().padding(start = 16.dp, end = 16.dp)) {
        if (event != null) {
            showEventDetails(
                event = event,
                expanded = expanded,
                onEvent = onEvent
            )
        } else {
            showLoadingPlaceholders()
        }
    }
}

@Composable
fun showEventDetails(
    event: Event,
    expanded: Boolean,
    onEvent: (Profile) -> Unit
) {
    val labelStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = A1.y_2.m, textAlign = TextAlign.Center)
    val valueStyle = MaterialTheme.typography.bodyMedium.copy(
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
        textAlign = TextAlign.Center
    )
    val dateHelper = koinInject<DateHelper>()
    val eventId = event.id
    if (eventId != null) {
        dateHelper.formatter.parse(eventId)
    }
    Spacer(Modifier.height(VerticalSpacing.medium()))
    CenteredContent { EventCover(event) }
    Spacer(Modifier.height(VerticalSpacing.medium()))
    val description = event.description
    if (description != null && description.length != 0) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(Strings.descriptionTitle.asString(), style = labelStyle)
        }
        Spacer(Modifier.height(VerticalSpacing.small()))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(event.description, style = valueStyle)
        }
        Spacer(Modifier.height(VerticalSpacing.medium()))
    }
    if (event.categories.isNotEmpty()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(Strings.categoriesTitle.asString(), style = labelStyle)
        }
        FlowRow { EventCategories(event) }
        Spacer(Modifier.height(VerticalSpacing.small()))
    }
    val price = event.price
    if (event.maxParticipants != null) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                Strings.priceTitlePrefix.asString() + " " + price + " " + Strings.priceTitleSuffix.asString(),
                style = labelStyle
            )
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(Strings.statusPrefix.asString(), style = valueStyle)
            Spacer(Modifier.width(HorizontalSpacing.large()))
            val statusText = event.status?.label?.asString() ?: ""
            Text(
                statusText,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = A1.y_2.m)
            )
            Spacer(Modifier.width(HorizontalSpacing.large()))
            Text(Strings.statusSuffix.asString(), style = valueStyle)
        }
        Spacer(Modifier.height(VerticalSpacing.medium()))
    }
    Text(Strings.locationTitle.asString(), style = labelStyle)
    IconLabel(Modifier.padding(vertical = VerticalSpacing.content()), event.locationText.asString())
    Spacer(Modifier.height(VerticalSpacing.small()))
    if (event.prices.any { it != null }) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val priceLabel = Strings.priceLabel
            // localeDependent decides whether the price goes before or after its label.
            Text(
                localeDependent(price + " " + priceLabel.asString(), priceLabel.asString() + " " + price),
                style = labelStyle
            )
        }
        // The amount is an empty string when the event has no id.
        val amount = if (eventId != null) valueFor(dateHelper.counters, eventId).toString() else ""
        FlowRow { EventPrices(event, amount) }
    }
    val attendees = event.attendees
    if (attendees.size > 1) {
        // The organizer is left out of the grid. If the organizer is null, the filter compares ids
        // with null and keeps every attendee.
        val others = attendees.filter { it.id != event.organizer?.id }
        Text(Strings.attendeesTitle.asString(), Modifier.padding(vertical = 8.dp), style = labelStyle)
        VerticalGrid(others.size, Modifier) { index -> AttendeeItem(others[index], onEvent) }
    }
    Spacer(Modifier.height(VerticalSpacing.small()))
    val actionBar = koinInject<EventActionBar>()
    Row(
        Modifier.fillMaxWidth().clip(AppShapes.rounded),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        val joinState = remember { ActionButtonState(JoinAction()) }
        val shareState = remember { ActionButtonState(ShareAction()) }
        actionBar.Content(Modifier, joinState, shareState, expanded)
    }
    Spacer(Modifier.height(VerticalSpacing.medium()))
}

@Composable
fun showMessageScreen(viewModel: ChatViewModel, goBack: () -> Unit) {
    // Set from the send area's measured height. The header pads its message list by this amount so
    // the messages are not hidden behind the button.
    val bottomBarHeight = remember { mutableStateOf(0f) }
    ObserveEvents(viewModel.events) { goBack() }
    Box(Modifier.fillMaxHeight().background(MaterialTheme.colorScheme.background, RectangleShape)) {
        val headerModifier = Layouts.contentModifier().align(Alignment.Center)
        val messages = collectAsMutableState(viewModel.messages)
        val participants = collectAsMutableState(viewModel.participants)
        showMessageHeader(headerModifier, bottomBarHeight, messages, participants) { viewModel.onAction(it) }
        Box(Modifier.imePadding().fillMaxHeight()) {
            Box(Layouts.contentModifier().align(Alignment.BottomCenter)) {
                val sendState = collectAsMutableState(viewModel.sendState)
                Column(
                    Modifier.align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .onGloballyPositioned { bottomBarHeight.value = it.size.height.toFloat() }
                ) {
                    AnimatedVisibility(
                        visible = sendState.value is SendFailed,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        SendErrorBanner(sendState)
                    }
                    Spacer(Modifier.height(16.dp))
                    PrimaryButton(Modifier.fillMaxWidth(), onClick = { viewModel.retry() }) {
                        SendButtonContent(sendState)
                    }
                }
            }
            // TopBar is declared last in the Box, so it draws above the message list.
            TopBar(
                Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(8.dp),
                Strings.messagesTitle.asString(),
                goBack
            )
        }
    }
}

@Composable
fun showMessageHeader(
    modifier: Modifier,
    bottomBarHeight: MutableState<Float>,
    messages: MutableState<*>,
    participants: MutableState<*>,
    onAction: (Any?) -> Unit
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(15.dp))
        val title = animatedText(Strings.chatTitle, 200L)
        Text(
            title,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(Modifier.weight(1f))
        val keyboardInset = with(LocalDensity.current) { WindowInsets.ime.getBottom(this).toDp() }
        // The bottom padding is the send area height plus the IME inset. The list is lifted both
        // by the input area and by the open keyboard.
        LazyColumn(
            Modifier.fillMaxWidth().padding(bottom = pxToDp(bottomBarHeight.value) + keyboardInset)
        ) {
            chatMessageItems(messages, participants, onAction)
        }
        Spacer(Modifier.weight(1f))
    }
}

@Composable
fun showLoadingPlaceholders() {
    val titleStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = A1.y_2.m)
    val bodyStyle = MaterialTheme.typography.bodyMedium.copy(
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)
    )
    Spacer(Modifier.height(VerticalSpacing.medium()))
    val wideWidth = 200.dp
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "",
            placeholderModifier(wideWidth),
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = A1.y_2.m)
        )
    }
    Spacer(Modifier.height(VerticalSpacing.medium()))
    Text("", placeholderModifier(Sizes.titlePlaceholder()), style = titleStyle)
    Spacer(Modifier.height(VerticalSpacing.small()))
    Text("", placeholderModifier(Layouts.bodyPlaceholderWidth()), style = bodyStyle)
    Spacer(Modifier.height(VerticalSpacing.medium()))
    val width = screenWidth()
    val screenSize = if (width < 250.dp) {
        ExtraSmallScreen()
    } else if (width < 400.dp) {
        SmallScreen()
    } else if (width < 600.dp) {
        MediumScreen()
    } else {
        LargeScreen()
    }
    // Placeholder label width is 100dp below 600dp and 120dp at 600dp and above.
    val labelWidth = when (screenSize) {
        is ExtraSmallScreen, is SmallScreen, is MediumScreen -> 100.dp
        is LargeScreen -> 120.dp
        else -> throw NoWhenBranchMatchedException()
    }
    Text("", placeholderModifier(labelWidth), style = titleStyle)
    FlowRow { PlaceholderChips(titleStyle) }
    Spacer(Modifier.height(VerticalSpacing.small()))
    Text("", placeholderModifier(wideWidth), style = titleStyle)
    Spacer(Modifier.height(VerticalSpacing.small()))
    Row(verticalAlignment = Alignment.Top) {
        Text("", placeholderModifier(wideWidth), style = bodyStyle)
    }
    Spacer(Modifier.height(VerticalSpacing.medium()))
    val narrowWidth = 100.dp
    Text("", placeholderModifier(narrowWidth), style = titleStyle)
    Spacer(Modifier.height(VerticalSpacing.small()))
    Text("", placeholderModifier(narrowWidth), style = bodyStyle)
    Spacer(Modifier.height(VerticalSpacing.medium()))
    Text("", placeholderModifier(Sizes.titlePlaceholder()), style = titleStyle)
    Spacer(Modifier.height(VerticalSpacing.medium()))
    FlowRow { PlaceholderTags() }
    Spacer(Modifier.height(VerticalSpacing.medium()))
}

@Composable
fun LazyItemScope.showMessageBubble(
    message: ChatMessage,
    chatState: MutableState<ChatUiState>,
    date: DateHelper,
    event: (ChatMessage) -> Unit,
    reactions: P3.c_2,
    isLast: Boolean
) {
    val isMine = message.senderId == chatState.value.currentUser?.id
    val keyboardController = LocalSoftwareKeyboardController.current
    val swipeOffset = remember { Animatable(0f) }
    val maxSwipe = with(LocalDensity.current) { 64.dp.toPx() }
    val scope = rememberCoroutineScope()
    // Progress is how far left the bubble has been dragged, from 0 to 1 against a 64dp maximum.
    val progress = (swipeOffset.value / -maxSwipe).coerceIn(0f, 1f)
    val iconAlpha = animateFloatAsState(if (progress > 0.2f) progress else 0f, tween(200))
    // The reply icon appears only past 20% progress. It grows from 24dp to 60dp at full swipe, so
    // 0.5 progress gives 42dp.
    val iconSize = animateDpAsState(if (progress > 0.2f) (36 * progress + 24).dp else 24.dp)
    val selectionMode = koinInject<ClipboardHelper>().rememberSelectionMode()
    val bubbleWidth = remember { mutableStateOf(0) }
    Box(
        Modifier.fillMaxWidth()
            .pointerInput(Unit) {
                // The drag offset is clamped to [-maxSwipe, 0], so only a left swipe moves the
                // bubble. Releasing at full distance fires event(message). Every release animates
                // the bubble back to 0.
                detectHorizontalDragGestures(
                    onDragEnd = {
                        if (swipeOffset.value <= -maxSwipe) {
                            event(message)
                        }
                        scope.launch { swipeOffset.animateTo(0f) }
                    }
                ) { _, dragAmount ->
                    scope.launch { swipeOffset.snapTo((swipeOffset.value + dragAmount).coerceIn(-maxSwipe, 0f)) }
                }
            }
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onLongClick = { event(message) },
                onClick = {
                    keyboardController?.hide()
                    if (selectionMode.value) event(message)
                }
            ),
        contentAlignment = if (!isMine) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        Spacer(Modifier.height(4.dp))
        val use24Hour = localeDependent(false, true)
        if (swipeOffset.value < 0f) {
            Box(Modifier.matchParentSize().padding(end = 16.dp), contentAlignment = Alignment.CenterEnd) {
                Box(contentAlignment = Alignment.Center) {
                    Box(Modifier.size(iconSize.value).graphicsLayer { alpha = iconAlpha.value }) {
                        Icon(
                            painterFor(AppIcons.reply),
                            "Reply",
                            Modifier.size(iconSize.value),
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }
        }
        Box(Modifier.offset { IntOffset(swipeOffset.value.roundToInt(), 0) }) {
            val bubbleModifier = if (!isMine) {
                Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp)
                    .combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onLongClick = { event(message) },
                        onClick = {
                            keyboardController?.hide()
                            if (selectionMode.value) event(message)
                        }
                    )
                    .onGloballyPositioned { bubbleWidth.value = it.size.width }
            } else {
                Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp)
                    .combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onLongClick = { event(message) },
                        onClick = {
                            keyboardController?.hide()
                            if (selectionMode.value) event(message)
                        }
                    )
                    .onGloballyPositioned { bubbleWidth.value = it.size.width }
            }
            Column(bubbleModifier) {
                Row(verticalAlignment = Alignment.Top) {
                    // bubbleWidth is 0 until the first layout pass reports a size. Until then this
                    // width is negative.
                    val maxBubbleWidth = pxToDp(bubbleWidth.value) - Sizes.avatar() - HorizontalSpacing.medium()
                    MessageBody(maxBubbleWidth, false, chatState, message)
                    Spacer(Modifier.weight(1f))
                    Column {
                        val imageLoader = rememberImageLoader()
                        AsyncImage(
                            model = rememberImageRequest(message.sender?.avatarUrl),
                            contentDescription = null,
                            imageLoader = imageLoader,
                            modifier = Modifier.size(Sizes.avatar()),
                            contentScale = ContentScale.Fit
                        )
                        val messageReactions = message.reactions
                        if (messageReactions.isNotEmpty()) {
                            Row(
                                Modifier.padding(start = 4.dp, end = 4.dp, bottom = 4.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                for (reaction in messageReactions) {
                                    Row(
                                        Modifier.padding(horizontal = 2.dp)
                                            .background(
                                                MaterialTheme.colorScheme.background.copy(alpha = 0.6f),
                                                AppShapes.rounded
                                            )
                                            .padding(2.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Spacer(Modifier.padding(horizontal = 2.dp))
                                        AsyncImage(
                                            model = rememberImageRequest(reaction.imageUrl),
                                            contentDescription = null,
                                            imageLoader = rememberImageLoader(),
                                            modifier = Modifier.size(IconSizes.small()),
                                            contentScale = ContentScale.Crop
                                        )
                                        Spacer(Modifier.padding(horizontal = 2.dp))
                                        val currentUser = chatState.value.currentUser
                                        // A reaction from the current user shows that user's
                                        // avatar. Every other reaction shows the event organizer's
                                        // avatar.
                                        val reactorAvatar = if (reaction.userId == currentUser?.id) {
                                            chatState.value.currentUser?.profile?.avatarUrl
                                        } else {
                                            chatState.value.conversation.event.organizer?.avatarUrl
                                        }
                                        AsyncImage(
                                            model = rememberImageRequest(reactorAvatar),
                                            contentDescription = null,
                                            imageLoader = rememberImageLoader(),
                                            modifier = Modifier.size(IconSizes.small()).clip(AppShapes.circle),
                                            contentScale = ContentScale.Crop
                                        )
                                        Spacer(Modifier.padding(horizontal = 1.dp))
                                    }
                                }
                            }
                        }
                        Row(
                            Modifier.padding(8.dp)
                                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.4f), AppShapes.rounded),
                            verticalAlignment = Alignment.Top
                        ) {
                            Spacer(Modifier.width(8.dp))
                            if (!isMine) {
                                // Status is compared to the enum codes before isRead is checked. A
                                // loading or failed message shows the pending icon even if it is
                                // marked read.
                                val statusIcon = if (message.status == MessageStatus.LOADING.code) {
                                    StatusIcons.pending()
                                } else if (message.status == MessageStatus.FAILED.code) {
                                    StatusIcons.pending()
                                } else if (message.isRead) {
                                    StatusIcons.read()
                                } else {
                                    StatusIcons.sent()
                                }
                                Image(
                                    painterFor(statusIcon),
                                    "Message Status",
                                    Modifier.size(IconSizes.small()),
                                    colorFilter = ColorFilter.tint(AppColors.muted)
                                )
                            }
                            Spacer(Modifier.width(2.dp))
                            val timeText = DateFormatter.formatDate(date.datePattern, message.timestamp) +
                                " - " + DateFormatter.formatTime(message.timestamp, use24Hour)
                            Text(
                                timeText,
                                color = AppColors.muted,
                                style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp)
                            )
                            Spacer(Modifier.width(8.dp))
                        }
                    }
                }
            }
        }
    }
    // Only the last item gets extra bottom space.
    if (isLast) {
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Some(null) and None both give null here.
 */
fun Option.getValueOrNull(): Any? {
    return when (this) {
        is Some -> this.value
        None -> null
    }
}

/**
 * Some(null) returns null, not default.
 */
fun Option.getValueOrDefault(default: Any?): Any? {
    return when (this) {
        is Some -> this.value
        None -> default
    }
}

/**
 * Builds one Bundle per event, in list order, with "event_type" and "event_timestamp" keys. Empty
 * input gives an empty list.
 */
fun convertToBundles(events: ArrayList<TimedEvent>): ArrayList<Bundle> {
    val bundles = ArrayList<Bundle>()
    for (item in events) {
        val bundle = Bundle()
        bundle.putInt("event_type", item.eventType)
        bundle.putLong("event_timestamp", item.timestamp)
        bundles.add(bundle)
    }
    return bundles
}

/**
 * Throws only when condition is false. message may be null.
 */
@Throws(V5.X_2::class)
fun requireCondition(message: String?, condition: Boolean) {
    if (!condition) {
        throw V5.X_2.a(message, null)
    }
}

/**
 * Resolves the target size against [size] and clamps it to [maxSize], packed as width in the
 * high and height in the low 32 bits.
 */
fun packTargetSize(
    width: Int,
    height: Int,
    size: W4.h_2,
    scale: W4.g_2,
    maxSize: W4.h_2
): Long {
    var targetWidth = width
    var targetHeight = height
    // If size equals W4.h_2.c, the width and height passed in are used unchanged. Otherwise both
    // come from size.
    if (size != W4.h_2.c) {
        targetWidth = size.a.resolveDimension(scale)
        targetHeight = size.b.resolveDimension(scale)
    }
    val maxWidth = maxSize.a
    // The Integer.MIN_VALUE and Integer.MAX_VALUE results of resolveDimension are excluded from
    // clamping. Only a dimension that resolved to a real number is capped to the max width.
    if (maxWidth is W4.a_2 && targetWidth != Integer.MIN_VALUE && targetWidth != Integer.MAX_VALUE) {
        if (targetWidth > maxWidth.a) {
            targetWidth = maxWidth.a
        }
    }
    val maxHeight = maxSize.b
    if (maxHeight is W4.a_2 && targetHeight != Integer.MIN_VALUE && targetHeight != Integer.MAX_VALUE) {
        if (targetHeight > maxHeight.a) {
            targetHeight = maxHeight.a
        }
    }
    // Packs width into the high 32 bits and height into the low 32. The mask keeps a negative
    // height such as Integer.MIN_VALUE from sign-extending into the width half. Example: width 100
    // and height 50 give 0x00000064_00000032.
    return (targetHeight.toLong() and 0xffffffffL) or (targetWidth.toLong() shl 32)
}
