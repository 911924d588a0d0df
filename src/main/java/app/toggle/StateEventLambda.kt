package app.toggle

import androidx.compose.runtime.State
import app.auth.ui.AdultOnlyState
import app.auth.ui.AdultsOnlyOk
import app.auth.ui.AuthFormState
import app.auth.ui.ShowSnackBar
import app.errors.Errors

/**
 * The sign-in form's state-dependent clicks (app.accounts.ui.EffectDispatcher's 13 and 14): 13
 * turns the 18+ confirmation over; 14 goes on once it is ticked, else asks for the adults-only
 * message.
 */
class StateEventLambda(
    private val state: State<AuthFormState>,
    private val onEvent: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    constructor(onEvent: (Any?) -> Unit, state: State<AuthFormState>, kind: Int) : this(state, onEvent, kind)

    override fun invoke() {
        val adultsOnly = state.value.adultsOnly
        if (kind == 13) {
            onEvent(AdultOnlyState(!adultsOnly))
        } else if (adultsOnly) {
            onEvent(AdultsOnlyOk)
        } else {
            onEvent(ShowSnackBar(Errors.ADULTS_ONLY.message() ?: ""))
        }
    }
}
