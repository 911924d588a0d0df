/*
 * Renders the body of a button as a composable lambda. Unless the composer can skip the group, it
 * emits a spacer first and then the resolved invite label as text, styled from the remembered
 * typography with the label colour.
 */
package app.invite

import shader.ColorOps
import layout.ButtonScope
import app.ui.lambda.ComposeTextField
import app.dispatch.Composer
import shared.Errors
import app.text2.ComposeTextStyleHolder
import app.text2.ScreenUtils
import text.TextBrush
import app.ui.common.AppUiHelpers

object FilledTonalButtonContent : (ButtonScope, Composer, Int) -> Unit {
    override fun invoke(scope: ButtonScope, composer: Composer, flags: Int) {
        // Nothing changed since the last composition: let the composer skip this group
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppUiHelpers.emptySpacer(composer)
            val message = Errors.inviteLabel.resolve(composer)
            // TextBrush(3) is passed to render in the visual transformation argument slot.
            val visualTransformation = TextBrush(3)
            val typography = ScreenUtils.rememberTypography(composer)
            val textColor = ColorOps.labelColor
            ComposeTextField.render(
                message, null, 0L, 0L, null, null, null, 0L, null, visualTransformation, 0L, 0, false, 0, 0, null,
                ComposeTextStyleHolder.copyStyle(typography.textStyle, textColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                composer, 0, 0, 65022
            )
        }
    }
}
