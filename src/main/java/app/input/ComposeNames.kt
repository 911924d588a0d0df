package app.input

typealias KeyActions = androidx.compose.foundation.text.KeyboardActions
typealias MessageUpdate = androidx.compose.ui.text.input.TextFieldValue
