package app.validation

import androidx.compose.ui.text.input.TextFieldValue
import app.codec.util.MediaUtils
import text.validation.TextInputValidator

/** The input field's checked value for [value] (MediaUtils.validateText). */
fun createTextValidator(value: TextFieldValue): TextInputValidator = MediaUtils.validateText(value)
