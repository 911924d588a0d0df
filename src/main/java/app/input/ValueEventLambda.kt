package app.input

import androidx.compose.ui.text.input.TextFieldValue
import app.auth.ui.EmailChange
import app.auth.ui.PasswordChange
import app.auth.ui.AdultOnlyState
import app.auth.ui.VerifyCodeChange
import app.auth.ui.VerifyCodeResetPassChange
import app.language.ui.SetNameEvent

/** A field's change (the kinds app.camera.EventAdapter has): each kind wraps the new value in its screen's event and hands it to [onEvent]. */
class ValueEventLambda(private val kind: Int, private val onEvent: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onEvent(
            when (kind) {
                6 -> SetNameEvent(value as TextFieldValue)
                17, 21 -> EmailChange(value as TextFieldValue)
                18, 20 -> PasswordChange(value as TextFieldValue)
                19 -> AdultOnlyState(value as Boolean)
                22 -> VerifyCodeChange(value as TextFieldValue)
                else -> VerifyCodeResetPassChange(value as TextFieldValue)
            }
        )
    }
}
