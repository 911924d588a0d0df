package message

typealias MessageUpdate = androidx.compose.ui.text.input.TextFieldValue
typealias ChatMessage = androidx.compose.ui.text.input.TextFieldValue
