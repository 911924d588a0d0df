package app.location2

/** The page type (di.provider) under the name this package's callers use. */
typealias Page = di.provider.Page
