/*
 * Event that onEvent handles by storing its gender as the profile's own gender.
 */
package app.profile4

import gender.Gender

data class SelectGender(
    val gender: Gender,
) : ProfileEvent()
