package app.auth.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.generated.resources.Res
import app.generated.resources.signIn
import app.language.ui.asString
import core.common.resource.Strings

/** The sign-in screen's state under the name the language screen's auth fields read it by (their reads are in app.language.ui). */
typealias AuthFormState = LoginViewState

/**
 * The auth screens' buttons: each kind hands its event to [onEvent]. SignInContent names it Emitter
 * (4 Google, 5 Apple, 9 the prompt row's sign-in, 10 the e-mail panel, 13 the centred row, 15 the
 * plain row) and forms.FormEmitter (1 the action button, 18 the column's primary button).
 */
class AuthActionLambda(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(
            when (kind) {
                1 -> DismissClicked
                4 -> GoogleSignIn
                5 -> AppleSignIn
                9, 18 -> Next
                10 -> ShowSignIn
                13 -> ForgotPassword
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
    androidx.compose.material3.IconButton({ visible.value = !visible.value }) { Text(if (visible.value) "○" else "●") }

@Composable
fun SignUpPasswordVisibilityToggle(visible: MutableState<Boolean>) = PasswordVisibilityToggle(visible)
