package model

/** The home deck's card: another user's public profile, and its instant-message status. */
typealias Listing = app.profile3.PublicProfileModel
typealias ListingStatus = app.profile3.InstantMessageStatus
