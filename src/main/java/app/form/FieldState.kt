package app.form

/** A form field: what is typed in it ([value]) and the error it shows, if any. */
data class FieldState(val value: Any? = androidx.compose.ui.text.input.TextFieldValue(""), val error: Any? = null)

/** A multi-line text field: what is typed in it and the error it shows, if any. */
data class TextAreaState(val value: Any? = androidx.compose.ui.text.input.TextFieldValue(""), val error: Any? = null)
