package app.profile.events

/** A profile card has finished its other (toolbar-side) reveal: the id of the profile it shows. */
data class ProfileAltRevealEvent(val profileId: String)
