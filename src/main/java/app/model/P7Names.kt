package app.model

/** androidx.compose.ui.text.input.TextFieldValue (the support ticket's title and message fields) */
typealias MessageUpdate = androidx.compose.ui.text.input.TextFieldValue
