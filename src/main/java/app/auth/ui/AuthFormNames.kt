package app.auth.ui

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.form.FieldState
import androidx.compose.ui.text.input.TextFieldValue
import core.common.text.UiText
import core.common.resource.Strings
import app.language.ui.asString
import app.generated.resources.Res
import app.generated.resources.signIn

/** The e-mail sign-up and sign-in form the language screen's auth fields lay out. */
data class AuthFormState(
    val emailField: FieldState = FieldState(),
    val passwordField: FieldState = FieldState(),
    val termsAccepted: Boolean = false,
    val firstCodeField: TextFieldValue = TextFieldValue(""),
    val secondCodeField: TextFieldValue = TextFieldValue(""),
    val result: AuthFormResult? = null,
)

/** The answer the form's last request got: its [message] when it failed. */
data class AuthFormResult(val message: UiText?)

/** The terms' checkbox: [accepted] ticked or not. */
data class TermsAcceptedChanged(val accepted: Boolean) : LoginResult()

/** The auth fields' buttons: each kind hands its event to [onEvent]. */
class AuthActionLambda(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(
            when (kind) {
                6 -> TermsClicked
                7 -> Login
                8 -> SignUpSubmitted
                11 -> SignInClicked
                12 -> RetryClicked
                else -> SignUpClicked
            }
        )
    }
}

@Composable
fun AuthRetryLabel() = Text(Strings.retry.asString())

@Composable
fun TermsLinkLabel() = Text(Strings.actionText.asString())

@Composable
fun SignInButtonLabel(state: State<AuthFormState>) = Text(Res.string.signIn.asString())

@Composable
fun SignUpButtonLabel(state: State<AuthFormState>) = Text(Strings.primaryActionLabel.asString())

@Composable
fun SubmitButtonLabel(state: State<AuthFormState>) = Text(Strings.confirm.asString())

/** Shows or hides the typed password. */
@Composable
fun PasswordVisibilityToggle(visible: MutableState<Boolean>) =
    IconButton({ visible.value = !visible.value }) { Text(if (visible.value) "○" else "●") }

@Composable
fun SignUpPasswordVisibilityToggle(visible: MutableState<Boolean>) = PasswordVisibilityToggle(visible)
