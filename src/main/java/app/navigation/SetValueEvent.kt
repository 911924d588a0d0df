/*
 * Carries a Degree that PagerViewModel.handleEvent stores into pageState.
 */
package app.navigation

import app.profile3.Degree

data class SetValueEvent(
    val value: Degree
): PagerEvent() {
    override fun toString() = "SetValue(value=$value)"
}
