package app.error

// The app's two-language label under the name this package's callers use.
typealias ErrorCode = app.validation.ErrorCode
