@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import app.serialization.ReactionModel
import app.serialization.StickerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.painterResource

// The names BoxContentLayout, the chat body, lays the conversation out with.

/** What the chat body is laid out over: the conversation's view model (ActionDispatcher acts through it). */
typealias ContentArgs = ChatViewModel

/** The message pages. */
val ContentArgs.items: StateFlow<PagingData<app.serialization.MessageModel>> get() = pager

/** The message list's scroll position. */
val ContentArgs.paneState get() = scroll

/** The reaction catalogue's pages (EditorFactory's sink 21 over the stored catalogue). */
val ContentArgs.attachments: Flow<PagingData<ReactionModel>> get() = reactionPages

/** The sticker catalogue, as the sticker pager (EditorFactory's sink 22) loads it. */
val ContentArgs.stickers: StateFlow<List<StickerModel>> get() = stickerCatalogue

/** The camera is open. */
val ContentUiState.isCameraOpen: Boolean get() = showCamera

/** The chat is being left (NavigateBack, until the navigator answers or it is cancelled). */
val ContentUiState.isNavigationVisible: Boolean get() = navigatingBack

/** The reaction panel (ShowEmojiPicker sets showMoreReactions). */
val ContentUiState.isAttachmentPanelVisible: Boolean get() = showMoreReactions

val ContentUiState.isStickerPanelVisible: Boolean get() = showStickers

/** The reply or edit bar: a message is replied to or edited. */
val ContentUiState.isEditBarVisible: Boolean get() = messageEditModel != null || messageReplyModel != null

/** The list is scrolled away from the newest message. */
val ContentUiState.isUnreadButtonVisible: Boolean get() = listState.firstVisibleItemIndex > 0

/** A message is selected (ChatEventDispatcher's selecting modes): its reactions and options show. */
val ContentUiState.isInteractionPopupVisible: Boolean get() = messagePreviewModel != null

/** The other user's menu (ShowMoreMenu). */
val ContentUiState.isProfilePopupVisible: Boolean get() = showOptionMenu

/** The window insets' navigation bars, as the chat body reads them. */
internal val WindowInsetsHolder.k: WindowInsets get() = navigationBars

/** The insets' bottom, in pixels at [density]. */
internal fun WindowInsets.d(density: Density): Int = getBottom(density)

/** What the chat body's default dispatch (ActionDispatcher above 7) sends on the view model's effects. */
data object UpdateEvent

/** The chat body's actions over its view model, by [kind]: 2 (the camera's permission granted) closes the photo menu. */
class ViewModelAction(private val viewModel: ChatViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onEvent(ChatEvent.HideAttachMenu)
}

/**
 * The chat body's two overlays by [kind]: 0 while the chat is being left (a veil with its progress,
 * a tap cancels), 1 the other user's menu (their name; its close hides it).
 */
class OverlayContent private constructor(private val args: ContentArgs, private val modifier: Modifier, private val kind: Int) {
    constructor(kind: Int, args: ContentArgs, @Suppress("UNUSED_PARAMETER") state: State<ContentUiState>) : this(args, Modifier, kind)
    constructor(modifier: Modifier, args: ContentArgs, kind: Int) : this(args, modifier, kind)

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        if (kind == 0) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)), contentAlignment = Alignment.Center) {
                IconButton({ args.onEvent(ChatEvent.CancelNavigateBack) }) { CircularProgressIndicator() }
            }
        } else {
            Surface(modifier.padding(16.dp)) {
                Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(args.getUiState().otherUserProfile?.viewName.orEmpty())
                    IconButton({ args.onEvent(ChatEvent.HideMoreMenu) }) {
                        androidx.compose.foundation.Image(painterResource(ChatDrawables.close), "close")
                    }
                }
            }
        }
    }
}
