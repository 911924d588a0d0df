package app.profile.events

/**
 * A home card's second button (the "like" showcase target) slid the card the other way: the deck's
 * like of the profile it shows.
 */
typealias ProfileAltRevealEvent = app.chat.actions.LikeProfile
