package app.ui.overlay

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.KeyboardArrowDown
import app.accounts.ui.EffectDispatcher
import app.chat3.ActionDispatcher
import app.chat3.ChatDrawables
import app.chat3.ChatEvent
import app.chat3.ContentArgs
import app.chat3.ContentUiState
import app.chat3.HideMessagePreview
import app.chat3.ResetPreview
import app.chat3.ViewAction
import app.chat3.attachments
import app.generated.resources.Res
import app.generated.resources.replyingTo
import app.scope.ScreenScope
import app.serialization.MessageKind
import app.serialization.MessageModel
import app.ui.presenter.rememberPresenter
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The chat body's overlays by [kind]: 2 the reply or edit bar, 3 the button back to the newest
 * message, 4 the selected message's reactions and options.
 */
class ScreenOverlay private constructor(
    private val args: ContentArgs,
    private val state: State<ContentUiState>,
    private val modifier: Modifier,
    private val kind: Int,
) {
    constructor(args: ContentArgs, state: State<ContentUiState>, @Suppress("UNUSED_PARAMETER") scope: ScreenScope, kind: Int) : this(args, state, Modifier, kind)
    constructor(@Suppress("UNUSED_PARAMETER") box: BoxWithConstraintsScope, state: State<ContentUiState>, args: ContentArgs, kind: Int) : this(args, state, Modifier, kind)
    constructor(modifier: Modifier, state: State<ContentUiState>, args: ContentArgs, kind: Int) : this(args, state, modifier, kind)

    /** The view model's event sink, as the code's dispatchers hand their events on. */
    private val sink: (Any) -> Unit = { args.handleEvent(it as ViewAction) }

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        when (kind) {
            2 -> EditBar()
            3 -> NewestButton()
            else -> MessageOptions()
        }
    }

    /**
     * The replied or edited message over the input, as the first commit's quote
     * (action.MessageBubbleContent); its close (HideMessagePreview) leaves the mode.
     */
    @Composable
    private fun EditBar() {
        val chat = state.value
        val message = remember { mutableStateOf<MessageModel?>(null) }.apply { value = chat.messageReplyModel ?: chat.messageEditModel ?: value }
        if (message.value == null) return
        val mine = message.value!!.senderUser == args.session.userStore.currentUser().id
        Surface(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) {
                    action.MessageBubbleContent(mine, true, 280.dp, if (chat.messageReplyModel != null) stringResource(Res.string.replyingTo) else null, message)
                }
                IconButton({ sink(HideMessagePreview.INSTANCE) }) { Image(painterResource(ChatDrawables.close), "close reply") }
            }
        }
    }

    /** Back to the newest message, at the list's bottom. */
    @Composable
    private fun NewestButton() {
        val scope = rememberCoroutineScope()
        Box(Modifier.fillMaxSize().padding(bottom = 96.dp, end = 16.dp), contentAlignment = Alignment.BottomEnd) {
            IconButton({ scope.launch { state.value.listState.animateScrollToItem(0) } }) { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.KeyboardArrowDown, "newest") }
        }
    }

    /**
     * The selected message's reactions (action.SlideAction 0 over the reaction catalogue's pages) and
     * options: reply, edit and delete (EffectDispatcher 6-8; edit and delete on my own messages only,
     * edit on text), copy (CopyMessage, then the selection's reset) and close (ActionDispatcher 0).
     */
    @Composable
    private fun MessageOptions() {
        val message = state.value.messagePreviewModel ?: return
        val mine = message.senderUser == args.session.userStore.currentUser().id
        val chat = remember { mutableStateOf(state.value) }.apply { value = state.value }
        val reactions = rememberPresenter(args.attachments)
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Surface(Modifier.padding(16.dp)) {
                Column(Modifier.padding(8.dp)) {
                    Box(Modifier.height(112.dp)) {
                        action.SlideAction(reactions, chat, 112f, { event: Any? -> sink(event!!) }, 0, 0).invoke(currentComposer, 0)
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton(EffectDispatcher(sink, state, 6)) { Image(painterResource(ChatDrawables.reply), "reply") }
                        if (mine && message.type == MessageKind.MESSAGE.code) {
                            IconButton(EffectDispatcher(sink, state, 7)) { Image(painterResource(ChatDrawables.edit), "edit") }
                        }
                        IconButton({ sink(ChatEvent.CopyMessage); sink(ResetPreview.a) }) { Image(painterResource(ChatDrawables.copy), "copy") }
                        if (mine) {
                            IconButton(EffectDispatcher(sink, state, 8)) { Image(painterResource(ChatDrawables.delete), "delete") }
                        }
                        IconButton({ ActionDispatcher(args, 0).invoke() }) { Image(painterResource(ChatDrawables.close), "close options") }
                    }
                }
            }
        }
    }
}
