package app.profile5

import androidx.compose.ui.text.input.TextFieldValue

/** The profile description field's new value. */
data class DescriptionChangeEvent(val value: TextFieldValue) : ProfileEvent()
