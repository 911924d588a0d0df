package app.editor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import org.jetbrains.compose.resources.StringResource

/** The editing sheet's state: the option chosen and the comment typed. */
data class EditorUiState(
    val selectedOption: StringResource? = null,
    val comment: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue()),
)
