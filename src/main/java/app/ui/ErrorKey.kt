package app.ui

import app.generated.resources.Res
import app.generated.resources.hint
import app.generated.resources.retryLabel
import org.jetbrains.compose.resources.StringResource

/** The texts app.navigation.ContentLambda shows: the message field's placeholder and the resend button's label. */
object ErrorKey {
    val inputPlaceholder: StringResource get() = Res.string.hint
    val resendLabel: StringResource get() = Res.string.retryLabel
}

/** A shown error (its message, or none): the request error http.ErrorInfo. */
typealias UiError = http.ErrorInfo
