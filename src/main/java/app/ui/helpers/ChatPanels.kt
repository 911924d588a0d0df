package app.ui.helpers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat3.ActionDispatcher
import app.chat3.ChatDrawables
import app.chat3.ChatEvent
import app.chat3.ContentUiState
import app.serialization.StickerModel
import org.jetbrains.compose.resources.painterResource

// The chat body's sticker panel and the sizes it is laid out with.

/** [bottomInset] pixels (the window's bottom inset) in dp, the room a bottom panel leaves under it. */
@Composable
fun heightPercentDp(bottomInset: Int): Dp = with(LocalDensity.current) { bottomInset.toDp() }

/** Whether the camera is asked for at once: [requested], kept over a configuration change ([default] is not read). */
@Composable
fun pickDefault(@Suppress("UNUSED_PARAMETER") default: Boolean, requested: Boolean): Boolean = rememberSaveable { requested }

/**
 * The sticker panel over the input bar: its close ([onClose], ActionDispatcher 2) and the sticker
 * catalogue [stickers] as action.SlideAction 1's sticker list; a tapped sticker is sent (SendSticker
 * on the dispatcher's view model).
 */
@Composable
fun StickerPanel(stickers: State<List<StickerModel>>, state: State<ContentUiState>, bottomInset: Dp, onClose: ActionDispatcher) {
    val shown = remember { mutableStateOf<Any?>(stickers.value) }.apply { value = stickers.value }
    val selected = remember { mutableStateOf<Any?>(null) }
    Box(Modifier.fillMaxSize()) {
        Surface(Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(bottom = bottomInset)) {
            Column {
                IconButton({ onClose.invoke() }) { Image(painterResource(ChatDrawables.close), "close stickers") }
                Box(Modifier.fillMaxWidth().height(240.dp)) {
                    action.SlideAction(shown, selected, 64f, { sticker: Any? -> onClose.viewModel.onEvent(ChatEvent.SendSticker(sticker as StickerModel)) }, 0)
                        .invoke(currentComposer, 0)
                }
            }
        }
    }
}
