package app.workconstraints

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import http.ErrorInfo

/** The app's outlined text field (TextFieldWrapper is its restart lambda). */
object k {
    /** [LabeledTextField]'s sibling: [label] above, [error]'s message below, icons either side. */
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
    ) {
        val errorText = error?.message
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            textStyle = textStyle,
            label = { Text(label) },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            supportingText = if (errorText.isNullOrEmpty()) null else ({ Text(errorText) }),
            isError = !errorText.isNullOrEmpty(),
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            maxLines = maxLines,
        )
    }
}
