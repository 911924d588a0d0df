/*
 * Carries a Health value, which the view model stores in valueState.
 */
package app.ui.state

import app.profile3.Health

// Action: Ui Event
data class SetValueEvent(val value: Health) : UiEvent() {
    override fun toString(): String = "SetValue(value=$value)"
}
