package app.input

typealias KeyActions = androidx.compose.foundation.text.KeyboardActions
