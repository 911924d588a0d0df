package app.text2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/** The app's one-line text field, as app.animation4's FieldDecorationLambda lays it out. */
object Q_2 {
    /**
     * A single-line [BasicTextField] over [value], padded by 8 dp. [emphasized] and the three sizes
     * go to the field's decoration (DecorationBoxLambda, whose body no file holds): here the bare field.
     */
    @JvmStatic
    @Composable
    fun a(
        value: TextFieldValue, modifier: Modifier, primarySize: Float, secondarySize: Float, enabled: Boolean,
        tertiarySize: Float, emphasized: Boolean, options: KeyboardOptions, actions: KeyboardActions,
        onValueChange: (TextFieldValue) -> Unit,
    ) {
        BasicTextField(
            value, onValueChange, modifier.padding(8.dp), enabled, keyboardOptions = options,
            keyboardActions = actions, singleLine = true,
        ) { innerTextField -> Box { innerTextField() } }
    }
}
