/*
 * Chat action carrying a new age range as a FloatRange.
 */
package app.chat.actions

import app.ranges.FloatRange

data class ChangeRangeAge(val rangeAge: FloatRange) : ChatAction()
