package B1

typealias g_2 = androidx.compose.ui.text.input.EditCommand
typealias A_2 = androidx.compose.ui.text.input.TextFieldValue
