package app.ui.screen

import app.chat3.PreviewChatState
import app.ads.settings.AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.ui.common.DialogHost
import app.ui.theme.AppDimensions
import app.util.Errors

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import java.lang.reflect.Constructor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import app.io.BufferedSource

object AlertCards {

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
     * Bounds are checked before order, so start = -1, end = 7, size = 5 throws
     * IndexOutOfBoundsException. Start = 3, end = 2, size = 5 throws IllegalArgumentException. End
     * equal to size and start equal to end are both accepted, since the end is exclusive and an
     * empty range is valid.
     */
    fun checkStartEndIndices(start: Int, end: Int, size: Int) {
        when {
            start < 0 || end > size -> throw IndexOutOfBoundsException("startIndex: $start, endIndex: $end, size: $size")
            start > end -> throw IllegalArgumentException("startIndex: $start > endIndex: $end")
        }
    }

    /**
     * Same rules and order as checkStartEndIndices, with from/to wording in the messages.
     */
    fun checkFromToIndices(fromIndex: Int, toIndex: Int, size: Int) {
        when {
            fromIndex < 0 || toIndex > size -> throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            fromIndex > toIndex -> throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    // Builds the coroutine for [block] without intercepting it; [completion] is the receiver
    // passed to the block and [coroutineScope] receives its result.
    fun createContinuation(
        completion: Continuation<Any?>,
        coroutineScope: Continuation<Any?>,
        block: suspend Continuation<Any?>.() -> Any?
    ): Continuation<Unit> {
        // The returned continuation has not started yet. It runs only when resumed with Unit, and
        // it is not dispatched through any interceptor in the context.
        return block.createCoroutineUnintercepted(completion, coroutineScope)
    }

    /**
     * Requires a no-arg constructor. A missing one, an abstract class or an inaccessible
     * constructor is rethrown as RuntimeException. Exceptions thrown by the constructor itself,
     * and a class that is not a ViewModel, are not wrapped.
     */
    fun createViewModel(viewModelClass: Class<*>): ViewModel {
        return try {
            // Use the default constructor to create the view model
            val constructor: Constructor<*> = viewModelClass.getDeclaredConstructor()
            constructor.newInstance() as ViewModel
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $viewModelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $viewModelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $viewModelClass", e)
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
