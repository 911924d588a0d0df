package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.appearance.BreakpointWidth2
import app.auth.ui.AnimatedTextSlots
import app.auth.ui.IntegrityCheckCancelled
import app.auth.ui.IntegrityDismissed
import app.auth.ui.IntegrityUnavailable
import app.auth.ui.Login
import app.auth.ui.LoginStep
import app.auth.ui.LoginViewState
import app.auth.ui.ResendCodeClicked
import app.auth.ui.ResendPasswordResetPin
import app.auth.ui.ResetPasswordEnterCodeStep
import app.auth.ui.ResetPasswordEnterEmailStep
import app.auth.ui.ResetPasswordEnterPassStep
import app.auth.ui.SignInContent
import app.auth.ui.VerifyCodeChange
import app.auth.ui.VerifyCodeResetPassChange
import app.auth.ui.VerifyLoginCodeStep
import app.generated.resources.Res
import app.generated.resources.cancel
import app.generated.resources.codeTabTitle
import app.generated.resources.confirm
import app.generated.resources.signIn
import app.language.ui.EmailField
import app.language.ui.PasswordField
import app.language.ui.SignUpEmailField
import app.language.ui.SignUpPasswordField
import app.language.ui.SubmitButton
import app.language.ui.TermsAgreementRow
import app.navigation.ContentLambda
import app.result.ErrorEvent
import app.result.FailureEvent
import app.result.Result
import integrity.IntegrityPassed
import integrity.IntegrityResult
import integrity.PlayServicesMissing
import integrity.ServicesMissingResult
import integrity.ServicesOutdatedResult
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The sign-in screen's two sections: the form of the page shown, and the footer under it. */
object StateHelper {
    /**
     * The form of the sign-in page [state] is on, at most [maxWidth] dp wide; each input and button
     * goes to [onEvent] as the sign-in view model's event.
     */
    @JvmStatic
    @Composable
    fun textFieldSection(
        state: State<LoginViewState>,
        windowSize: BreakpointWidth2,
        maxWidth: Float,
        modifier: Modifier,
        onEvent: (Any?) -> Unit,
    ) {
        val current = state.value
        // The footer lies over the screen's bottom 100 dp (AuthScreenContent's strip): the form
        // ends above it and scrolls where it is taller than the room left (a 470 dp high screen).
        Column(
            modifier.fillMaxWidth().widthIn(max = maxWidth.dp).padding(bottom = 100.dp).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            when (current.activePage) {
                is VerifyLoginCodeStep -> {
                    OutlinedTextField(current.verifyCode.value, { onEvent(VerifyCodeChange(it)) }, label = { Text(stringResource(Res.string.codeTabTitle)) })
                    ResendButton(current, 24) { onEvent(ResendCodeClicked) }
                }
                is ResetPasswordEnterEmailStep -> {
                    EmailField(state, onEvent)
                    Button({ onEvent(ResendPasswordResetPin) }) { Text(stringResource(Res.string.confirm)) }
                }
                is ResetPasswordEnterCodeStep -> {
                    // The view model keeps the typed reset code in verifyCode (VerificationCodeChanged).
                    // The field's last change, made as the checked code's new-password page takes its
                    // place (its focus ends), is no typing: only the code page's own changes go on.
                    OutlinedTextField(current.verifyCode.value, { if (state.value.activePage is ResetPasswordEnterCodeStep) onEvent(VerifyCodeResetPassChange(it)) }, label = { Text(stringResource(Res.string.codeTabTitle)) })
                    ResendButton(current, 25) { onEvent(ResendPasswordResetPin) }
                }
                is ResetPasswordEnterPassStep -> {
                    // The new password goes with the checked code (VerificationCodeChanged's reset).
                    PasswordField(state, onEvent)
                    Button({ onEvent(VerifyCodeResetPassChange(current.verifyCode.value)) }) { Text(stringResource(Res.string.confirm)) }
                }
                is LoginStep -> {
                    EmailField(state, onEvent)
                    PasswordField(state, onEvent)
                    Button({ onEvent(Login) }, Modifier.fillMaxWidth()) { Text(stringResource(Res.string.signIn)) }
                    // The forgotten password (SignInContent's centred row).
                    SignInPart(4, onEvent)
                }
                else -> {
                    // The first page: Google or Apple (SignInContent's icon buttons), on to signing
                    // in with an account (its prompt row), or an account by e-mail and password.
                    Row(Modifier.fillMaxWidth(), Arrangement.Center) {
                        SignInPart(0, onEvent)
                        SignInPart(1, onEvent)
                    }
                    SignInPart(2, onEvent)
                    SignUpEmailField(state, onEvent)
                    SignUpPasswordField(state, onEvent)
                    // The terms (18+) row; the sign-up goes on only once it is ticked.
                    TermsAgreementRow(state, onEvent)
                    SubmitButton(state, onEvent)
                }
            }
            // A failed integrity check asks for the Play Store or Play services' fix; any other
            // message of the request shows under the form (the first commit's error line).
            val integrity = current.integrityResult
            if (integrity != null && integrity !is IntegrityPassed) {
                IntegrityDialog(current, integrity, onEvent)
            } else {
                AnimatedContent(messageOf(current.loginResult), label = "message") { AnimatedTextSlots.slot0(this, it) }
            }
        }
    }

    /** The text of a request's message: the app's string it carries, or the server's error. */
    @Composable
    private fun messageOf(result: Result?): String = when (result) {
        is ErrorEvent, is FailureEvent -> (result.value as? StringResource)?.let { stringResource(it) } ?: result.error?.message.orEmpty()
        else -> ""
    }

    /**
     * The integrity check's dialog: its message, the store button (Play services' fix where they are
     * missing or outdated, else the Play Store) and closing it.
     */
    @Composable
    private fun IntegrityDialog(current: LoginViewState, integrity: IntegrityResult, onEvent: (Any?) -> Unit) {
        val servicesFix = integrity is PlayServicesMissing || integrity is ServicesMissingResult || integrity is ServicesOutdatedResult
        AlertDialog(
            onDismissRequest = { onEvent(IntegrityDismissed) },
            confirmButton = {
                TextButton({ onEvent(if (servicesFix) IntegrityUnavailable else IntegrityCheckCancelled) }) { Text(stringResource(Res.string.confirm)) }
            },
            dismissButton = { TextButton({ onEvent(IntegrityDismissed) }) { Text(stringResource(Res.string.cancel)) } },
            text = { Text(messageOf(current.loginResult)) },
        )
    }

    /** The part [arity] of the first commit's sign-in content, its buttons handing their events to [onEvent]. */
    @Composable
    private fun SignInPart(arity: Int, onEvent: (Any?) -> Unit) =
        remember(arity, onEvent) { SignInContent(arity, onEvent) }(currentComposer, 0)

    /**
     * Sends the code again once the countdown has run out; its label (app.navigation.ContentLambda
     * [kind], 24 the sign-in code's, 25 the reset code's) shows the seconds left.
     */
    @Composable
    private fun ResendButton(current: LoginViewState, kind: Int, onClick: () -> Unit) {
        val state = remember { mutableStateOf(current) }
        state.value = current
        TextButton(onClick, enabled = current.resendCountDown == 0) { remember(kind) { ContentLambda(state, kind) }(this) }
    }

    /**
     * The footer under the form: on the sign-up page ([isRegisterStep]) the way to sign in
     * ([onSignIn]), elsewhere the way to sign up ([onSignUp]).
     */
    @JvmStatic
    @Composable
    fun actionSection(modifier: Modifier, isRegisterStep: Boolean, onSignIn: () -> Unit, onSignUp: () -> Unit) {
        Row(modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (isRegisterStep) {
                TextButton(onSignIn) { Text(stringResource(Res.string.signIn)) }
            } else {
                TextButton(onSignUp) { Text(stringResource(Res.string.confirm)) }
            }
        }
    }
}

/** The sign-in screen's footer (StateHelper.actionSection). */
@Composable
fun AuthFooter(modifier: Modifier, isRegisterStep: Boolean, onFirst: () -> Unit, onSecond: () -> Unit) =
    StateHelper.actionSection(modifier, isRegisterStep, onFirst, onSecond)
