package app.text

typealias MessageUpdate = androidx.compose.ui.text.input.TextFieldValue

/** TextStyle.copy in compiled form. */
typealias TextStyles = app.text2.ComposeTextStyleHolder
