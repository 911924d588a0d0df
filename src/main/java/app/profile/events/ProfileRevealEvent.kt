package app.profile.events

/**
 * A home card's first button (the "dislike" showcase target) slid the card away: the deck's dislike
 * of the profile it shows.
 */
typealias ProfileRevealEvent = app.chat.actions.DislikeProfile
