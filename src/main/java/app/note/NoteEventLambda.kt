package app.note

import androidx.compose.ui.text.input.TextFieldValue

/** The description typed so far. */
data class DescriptionChanged(val value: TextFieldValue)

/** The description field's change: hands [DescriptionChanged] to [onEvent]. */
class NoteEventLambda(private val kind: Int, private val onEvent: (Any?) -> Unit) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        onEvent(DescriptionChanged(value))
    }
}
