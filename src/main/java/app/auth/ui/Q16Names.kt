package app.auth.ui

// The sign-in screen's events (handed to AuthViewModel.onEvent), under the name the form's result
// handler uses.
typealias LoginEvent = LoginResult
