package Re

/** The signed-in user's profile model (app.profile3) under the name this package's callers use. */
typealias ProfileModel = app.profile3.ProfileModel
