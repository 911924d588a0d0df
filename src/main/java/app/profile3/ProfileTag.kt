package app.profile3

/** A tag on a profile, as the selection list shows it. */
data class ProfileTag(val title: String)
