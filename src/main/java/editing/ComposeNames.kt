package editing

typealias MessageUpdate = androidx.compose.ui.text.input.TextFieldValue
