package ui

// The app's user-facing text type under the name this package's callers use.
typealias UiText = core.common.text.UiText
