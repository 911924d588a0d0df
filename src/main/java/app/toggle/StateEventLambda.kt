package app.toggle

import androidx.compose.runtime.State
import app.auth.ui.AuthFormState
import app.auth.ui.SubmitClicked
import app.auth.ui.TermsAcceptedChanged

/**
 * The auth form's state-dependent clicks: 13 the terms label, which turns the agreement over; 14
 * the submit button, which submits only once the terms are accepted.
 */
class StateEventLambda(
    private val state: State<AuthFormState>,
    private val onEvent: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    constructor(onEvent: (Any?) -> Unit, state: State<AuthFormState>, kind: Int) : this(state, onEvent, kind)

    override fun invoke() {
        val accepted = state.value.termsAccepted
        if (kind == 13) {
            onEvent(TermsAcceptedChanged(!accepted))
        } else if (accepted) {
            onEvent(SubmitClicked)
        }
    }
}
