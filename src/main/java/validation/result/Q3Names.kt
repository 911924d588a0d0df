package validation.result

// The app's request outcome (app.result) under the names the input validators use.
typealias ValidationResult = app.result.Result
typealias ValidationSuccess = app.result.RequestHolder
typealias ValidationFailure = app.result.ValidationFailure
