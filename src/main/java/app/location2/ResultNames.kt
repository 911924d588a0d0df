package app.location2

// The app's request outcome (app.result) under the names this package's callers use.
typealias ValidationFailure = app.result.ValidationFailure
