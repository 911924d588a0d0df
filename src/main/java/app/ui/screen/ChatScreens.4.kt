package app.ui.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.settings.AdSettingsLoader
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
import app.ui.dimens.pxToDp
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
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject
import kotlin.math.roundToInt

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
            .pointerInput(Unit) {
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
                    )
                    Icon(
                        painter = painterResource(Res.drawable.reply),
                        contentDescription = "Reply",
                        tint = MaterialTheme.colorScheme.primary
                    )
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
                    .background(MaterialTheme.colorScheme.primaryContainer)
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
                                            color = MaterialTheme.colorScheme.onPrimary,
                                            trackColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.3f)
                                        )
                                        Image(
                                            painter = painterResource(Res.drawable.close),
                                            contentDescription = "close",
                                            modifier = Modifier
                                                .padding(2.dp)
                                                .size(46.dp),
                                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary)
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
                                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary)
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
                                .background(MaterialTheme.colorScheme.primaryContainer, ChatShapes.small),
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
                                            color = MaterialTheme.colorScheme.onPrimary,
                                            trackColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f)
                                        )
                                        Image(
                                            painter = painterResource(Res.drawable.close),
                                            contentDescription = "close",
                                            modifier = Modifier
                                                .padding(2.dp)
                                                .size(46.dp),
                                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary)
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
                                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary)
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
                                                indication = ripple(color = MaterialTheme.colorScheme.primary),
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
                                        MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.4f),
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
