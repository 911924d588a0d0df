package message

typealias MessageUpdate = androidx.compose.ui.text.input.TextFieldValue
