/*
 * Event carrying a chosen WhyHere; StateViewModel.onEvent stores it in valueState.
 */
package state

import app.profile3.WhyHere

data class SetValue(val value: WhyHere) : StateEvent()
