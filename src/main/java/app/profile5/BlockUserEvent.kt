package app.profile5

/** The screen's block action: block the user with [userId] (the profile shown). */
data class BlockUserEvent(val userId: String) : ProfileEvent()
