package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import app.appearance.Palette
import app.language.ui.asString
import core.common.text.UiText

/** Shows [content] once [visible], fading in over [durationMillis] after [delayMillis]. */
@Composable
fun AnimatedReveal(visible: Boolean, delayMillis: Int, durationMillis: Int, content: @Composable () -> Unit) =
    AnimatedVisibility(visible, enter = fadeIn(tween(durationMillis, delayMillis)), exit = fadeOut(tween(durationMillis))) { content() }

/** The app's labelled text field, its [error] shown under it. */
@Composable
fun AppTextField(
    modifier: Modifier,
    label: String,
    value: TextFieldValue,
    maxLines: Int,
    readOnly: Boolean,
    error: UiText?,
    keyboardOptions: KeyboardOptions,
    onValueChange: (TextFieldValue) -> Unit,
    textStyle: TextStyle = LocalTextStyle.current,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
) = OutlinedTextField(
    value, onValueChange, modifier, readOnly = readOnly, textStyle = textStyle, label = { Text(label) },
    trailingIcon = trailingIcon, isError = error != null,
    supportingText = error?.let { { Text(it.asString()) } },
    visualTransformation = visualTransformation, keyboardOptions = keyboardOptions, maxLines = maxLines,
)

/** A field for a numeric code of [width]; each change of the code goes to [onValueChange]. */
@Composable
fun CodeInputField(
    value: String,
    modifier: Modifier,
    width: Dp,
    spacing: Dp,
    enabled: Boolean,
    padding: Dp,
    isError: Boolean,
    textStyle: TextStyle?,
    error: UiText?,
    onValueChange: (TextFieldValue) -> Unit,
) = Box(modifier, contentAlignment = Alignment.Center) {
    OutlinedTextField(
        TextFieldValue(value, androidx.compose.ui.text.TextRange(value.length)), onValueChange, Modifier.width(width).padding(padding), enabled = enabled,
        textStyle = textStyle ?: LocalTextStyle.current, isError = isError || error != null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword), singleLine = true,
    )
}

/** The app's button: its [content] on a [gradientColors] fill. */
@Composable
fun GradientButton(
    modifier: Modifier,
    onClick: () -> Unit,
    gradientColors: List<Color> = listOf(Palette.gradientStart, Palette.gradientEnd),
    content: @Composable () -> Unit,
) = Box(
    modifier.clip(RoundedCornerShape(12.dp)).background(Brush.horizontalGradient(gradientColors)).clickable(onClick = onClick)
        .padding(12.dp),
    contentAlignment = Alignment.Center,
) {
    androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides MaterialTheme.colorScheme.onPrimary) { content() }
}
