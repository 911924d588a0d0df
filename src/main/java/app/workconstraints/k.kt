package app.workconstraints

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import http.ErrorInfo

/** The app's outlined text field (TextFieldWrapper is its restart lambda). */
object k {
    /** [LabeledTextField] with icons either side and [error]'s message below, as TextFieldWrapper calls it. */
    @JvmStatic
    @Composable
    fun a(
        modifier: Modifier = Modifier,
        label: String,
        value: TextFieldValue,
        maxLines: Int = Int.MAX_VALUE,
        textStyle: TextStyle = LocalTextStyle.current,
        enabled: Boolean = true,
        error: ErrorInfo? = null,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        onValueChange: (TextFieldValue) -> Unit,
    ) = LabeledTextField(
        modifier, label, value, maxLines, textStyle, error = error, keyboardOptions = keyboardOptions, enabled = enabled,
        visualTransformation = visualTransformation, leadingIcon = leadingIcon, trailingIcon = trailingIcon, onValueChange = onValueChange,
    )
}
