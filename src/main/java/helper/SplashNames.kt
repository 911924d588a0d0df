package helper

// The Google/Apple sign-in helper, under the name the splash screen gives it.
typealias AuthHelper = app.auth.AuthHelper
