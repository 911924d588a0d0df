package profile

/** The base profile screen's events (what ProfileViewModel.onEvent takes). */
typealias ProfileEvent = app.profile4.ProfileEvent
