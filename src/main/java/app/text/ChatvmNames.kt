package app.text

/** Compose's TextFieldValue, under the name the chat view model builds its inputs with. */
typealias TextValue = androidx.compose.ui.text.input.TextFieldValue
