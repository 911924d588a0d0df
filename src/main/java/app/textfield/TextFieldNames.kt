package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.text2.ProvideStyledContent

/** The same colour and text style over [content], under the name the text field's decoration uses. */
fun ProvideColoredTextStyle(contentColor: Long, textStyle: TextStyle, content: @Composable () -> Unit, composer: Composer, changed: Int) =
    ProvideStyledContent(contentColor, textStyle, content, composer, changed)
