package app.ui.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.chat4.ClearProgress
import app.chat4.MessageEvent
import app.chat4.SetImageEvent
import app.chat4.SetTitleEvent
import app.chat4.TicketService
import app.chat4.TicketState
import app.generated.resources.Res
import app.generated.resources.confirm
import app.model.Image2
import app.ui.components.PrimaryButton
import org.jetbrains.compose.resources.stringResource

// The support ticket screen's (AttachmentScreen's) reads of TicketService, and the parts it calls,
// under the names it uses.

/** What the ticket form hands its view model. */
sealed class TicketAction {
    data class TitleChanged(val value: TextFieldValue) : TicketAction()

    data class DescriptionChanged(val value: TextFieldValue) : TicketAction()

    data class RemoveAttachment(val image: Image2?) : TicketAction()

    /** Send the ticket. */
    data object Send : TicketAction()
}

val TicketService.titleFlow get() = uiState

val TicketService.contentFlow get() = uiState

/** A signal here means the ticket was sent. */
val TicketService.events get() = signals

fun TicketService.onAction(action: TicketAction) = handle(
    when (action) {
        is TicketAction.TitleChanged -> SetTitleEvent(action.value)
        is TicketAction.DescriptionChanged -> MessageEvent(action.value)
        is TicketAction.RemoveAttachment -> SetImageEvent(null)
        TicketAction.Send -> ClearProgress
    }
)

/** The ticket's message, the form's second field. */
val TicketState.description get() = message

val TicketState.errorDescription get() = errorMessage

/** The send button; while the upload runs it shows its progress and takes no taps. */
@Composable
fun renderEventContent(content: State<TicketState>, onAction: (TicketAction) -> Unit) {
    val progress = content.value.progress
    PrimaryButton(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        enabled = progress < 0f,
        onClick = { onAction(TicketAction.Send) },
    ) {
        if (progress >= 0f) {
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
        } else {
            Text(stringResource(Res.string.confirm))
        }
    }
}

/** The back button at the top of a form; it hides the keyboard before going back. */
@Composable
fun TopBarBackButton(keyboardController: SoftwareKeyboardController?, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = {
            keyboardController?.hide()
            onBack()
        }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Go Back")
        }
    }
}
