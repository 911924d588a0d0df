package app.util

// The sign-in screen's running step, as its compiled callers name it (ScreenStatus(null, 3) is
// DismissEvent's default-argument form).
typealias ScreenStatus = app.result.DismissEvent
