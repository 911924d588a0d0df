package app.input

import androidx.compose.ui.text.input.TextFieldValue

/** A text input's new value. */
data class InputChange(val value: TextFieldValue)
