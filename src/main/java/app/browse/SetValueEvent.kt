/*
 * Carries the Gender that PageViewModel.onEvent stores as currentPage.
 */
package app.browse

import app.profile3.Gender

data class SetValueEvent(val value: Gender) : PageEvent() {
    override fun toString(): String {
        return "SetValue(value=$value)"
    }
}
