package common

/** A refused or failed save's state. */
typealias ErrorState = app.shared.FailedState
