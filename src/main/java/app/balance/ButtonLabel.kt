/*
 * Draws a row's label: a shared prefix from AppUiHelpers, then centred text from
 * Errors.buttonLabel that fills the remaining width and lines up with the row's text baseline,
 * coloured and styled from the current theme with the label font weight applied.
 */
package app.balance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.common.AppUiHelpers
import app.ui.lambda.ColorSchemeKey
import app.ui.lambda.ComposeTextField
import app.animation3.TypographyProvider as ScreenUtils
import app.ui.lambda.FontFamilyConst
import util.fold.Errors

object ButtonLabel {
    @Composable
    fun RowScope.Content() {
        AppUiHelpers.LabelPrefix()
        ComposeTextField.Label(
            text = Errors.buttonLabel.resolve(),
            modifier = Modifier.fillMaxWidth().alignByBaseline(),
            color = ColorSchemeKey.LocalColors.current.labelColor,
            textAlign = TextAlign.Center,
            style = ScreenUtils.rememberTypography().labelStyle
                .copy(fontWeight = FontFamilyConst.labelWeight)
        )
    }
}
