package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.codeTabTitle
import app.generated.resources.invite_action_send
import org.jetbrains.compose.resources.stringResource
import verification.CodeChangedEvent

/**
 * The account deletion (action.SlideAction 2, in compiled form): the e-mailed code's field of
 * [fieldWidth] dp, whose changes go to [onEvent], a refused code's [errorMessage] under it (the scene's
 * state: SlideAction 2 hands none), and the button that asks for the code ([sendCode]).
 */
fun AppUiHelpers.DeleteAccountContent(
    code: MutableState<TextFieldValue>, errorMessage: String?, fieldWidth: Float, sendCode: () -> Unit, onEvent: (Any?) -> Unit, composer: Composer, changed: Int,
) = B0.composeWith(composer) {
    Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
        OutlinedTextField(code.value, { onEvent(CodeChangedEvent(it)) }, Modifier.width(fieldWidth.dp), label = { Text(stringResource(Res.string.codeTabTitle)) })
        errorMessage?.let { Text(it) }
        Button(sendCode) { Text(stringResource(Res.string.invite_action_send)) }
    }
}
