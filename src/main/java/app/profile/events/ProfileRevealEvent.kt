package app.profile.events

/** A profile card has finished sliding into view: the id of the profile it shows. */
data class ProfileRevealEvent(val profileId: String)
