package signin

// The Firebase (Apple) sign-in's user, as the sign-in result handler reads it.
typealias SignInCredential = app.auth.UserProfile
