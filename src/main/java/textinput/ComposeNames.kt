package textinput

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
