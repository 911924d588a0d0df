/*
 * Event carrying a chosen Religion, which StateViewModel stores in valueState.
 */
package app.state

import app.profile3.Religion

data class SetValue(val value: Religion) : ViewEvent()
