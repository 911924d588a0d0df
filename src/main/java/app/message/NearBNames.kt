package app.message

typealias MessageUpdate = androidx.compose.ui.text.input.TextFieldValue
