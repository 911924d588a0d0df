package app.text

typealias MessageUpdate = androidx.compose.ui.text.input.TextFieldValue
