package app.animation4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue

/** The text field's decoration box: [SpacedCharactersRow] over the inner field, in compiled form. */
class DecorationBoxLambda(
    val weighted: Boolean,
    val itemWidth: Float,
    val spacing: Float,
    val padding: Float,
    val value: TextFieldValue,
) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) = B0.composeWith(composer) {
        SpacedCharactersRow(weighted, itemWidth, spacing, padding, value)(innerTextField as @Composable () -> Unit)
    }
}
