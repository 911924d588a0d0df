package input

typealias MessageUpdate = androidx.compose.ui.text.input.TextFieldValue
typealias TextChange = androidx.compose.ui.text.input.TextFieldValue
