package app.text

/** A request's successful outcome, under the name the invite screen tests the status against. */
typealias SuccessMessage = app.result.RequestHolder
