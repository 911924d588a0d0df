package app.text2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.animation4.FieldDecorationLambda

/** The app's code field (TextFieldLambda is its restart lambda). */
object Q_2 {
    /** The field's body, [FieldDecorationLambda]: a single-line text field over four character cells. */
    @JvmStatic
    @Composable
    fun a(
        value: TextFieldValue, modifier: Modifier, primarySize: Float, secondarySize: Float, enabled: Boolean,
        tertiarySize: Float, emphasized: Boolean, options: KeyboardOptions, actions: KeyboardActions,
        onValueChange: (TextFieldValue) -> Unit,
    ) {
        val body = FieldDecorationLambda(modifier, value, onValueChange, enabled, options, actions, emphasized, primarySize, secondarySize, tertiarySize)
        (body as @Composable () -> Unit)()
    }
}
