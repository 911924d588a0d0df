package app.auth

// The Apple sign-in source (Firebase Auth) that Koin builds for AuthHelper, under that caller's name.
typealias AuthSource = FirebaseAuthSource
