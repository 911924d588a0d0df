package app.profile5

/** The screen's block action: block the user with [userId] (the profile shown). */
data class BlockUserEvent(val userId: String) : ProfileEvent()

/** The screen's unblock action, once the user shown is blocked: unblock the user with [userId]. */
data class UnblockUserEvent(val userId: String) : ProfileEvent()
