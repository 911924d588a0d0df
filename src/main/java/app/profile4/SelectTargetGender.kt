/*
 * Event that onEvent handles by storing its gender as the profile's target gender.
 */
package app.profile4

import gender.Gender

data class SelectTargetGender(
    val gender: Gender,
) : ProfileEvent()
