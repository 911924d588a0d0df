/*
 * Draws one of several small composable pieces, chosen by kind, and reads or writes the shared
 * viewState holder. Kinds 0 to 2 render a countdown label: the number when it is above zero, else
 * an empty string, coloured from the current color scheme depending on the countdown held in
 * viewState. Kind 3 shows the painter of an async image scope, and every other kind shows a black
 * rectangle placeholder; both then set viewState to true. Every call returns Unit, so callers get
 * their effect only through composition and through viewState.
 */
package app.auth.ui

import app.text2.ComposeTextStyleHolder
import app.animation3.TypographyProvider
import app.dispatch.Composer
import app.dispatch.MutableState
import app.function.ComposableFunction4
import coil3.compose.SubcomposeAsyncImageScope as AsyncImageScope
import app.layout.ImageDefaults
import app.placeholder.Placeholder
import app.proxy.ComposeUtils
import app.ui.CountDownState
import app.ui.lambda.AppColors
import app.ui.lambda.ColorSchemeKey
import app.ui.lambda.ComposeTextField
import shader.ColorOps
import shader.Shapes

/**
 * kind fixes, for the object's lifetime, which branch invoke runs and so what type viewState.value
 * must hold: LoginViewState for 0 and 1, CountDownState for 2; any other type there makes the cast
 * throw ClassCastException.
 */
class ComposableLambda(
    val viewState: MutableState<Any?>,
    val kind: Int,
) : ComposableFunction4 {

    /**
     * The four arguments are positional and untyped; each branch casts only the ones it uses, so
     * arg3 must always be a Composer and, for kinds 3 and above, arg4 must be an Int of flags.
     */
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val count = arg2 as Int
                val composer = arg3 as Composer
                // A zero or negative count yields an empty label rather than "0" or a minus sign,
                // e.g. 5 shows "5" but 0 shows nothing.
                val countText = if (count > 0) count.toString() else ""
                val typo = TypographyProvider.rememberTypography(composer)
                val color: Long
                // While the resend countdown is above zero the label uses onSurface at 40% alpha,
                // and at zero it switches to primary, so the shown number comes from arg2 while
                // the color test comes from viewState.
                if ((viewState.value as LoginViewState).resendCountDown > 0) {
                    // Each branch opens its own replace group with a distinct key around its
                    // consume call and closes it before render, so the two color paths are kept
                    // apart in the composer's group structure.
                    composer.startReplaceGroup(-1016413660)
                    color = ColorOps.withAlpha(
                        (composer.consume(ColorSchemeKey.localColors) as AppColors).onSurface,
                        0.4f,
                    )
                    composer.endReplaceGroup(false)
                } else {
                    composer.startReplaceGroup(-1016409653)
                    color = (composer.consume(ColorSchemeKey.localColors) as AppColors).primary.value.toLong()
                    composer.endReplaceGroup(false)
                }
                ComposeTextField.render(
                    countText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeTextStyleHolder.copyStyle(
                        typo.labelStyle, color, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214,
                    ),
                    composer, 0, 0, 65534,
                )
            }
            // Same label and color rule as kind 0, reading LoginViewState.resendCountDown, but
            // with its own group keys.
            1 -> {
                val count = arg2 as Int
                val composer = arg3 as Composer
                val countText = if (count > 0) count.toString() else ""
                val typo = TypographyProvider.rememberTypography(composer)
                val color: Long
                if ((viewState.value as LoginViewState).resendCountDown > 0) {
                    composer.startReplaceGroup(1599624908)
                    color = ColorOps.withAlpha(
                        (composer.consume(ColorSchemeKey.localColors) as AppColors).onSurface,
                        0.4f,
                    )
                    composer.endReplaceGroup(false)
                } else {
                    composer.startReplaceGroup(1599628915)
                    color = (composer.consume(ColorSchemeKey.localColors) as AppColors).primary.value.toLong()
                    composer.endReplaceGroup(false)
                }
                ComposeTextField.render(
                    countText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeTextStyleHolder.copyStyle(
                        typo.labelStyle, color, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214,
                    ),
                    composer, 0, 0, 65534,
                )
            }
            2 -> {
                val count = arg2 as Int
                val composer = arg3 as Composer
                val countText = if (count > 0) count.toString() else ""
                val typo = TypographyProvider.rememberTypography(composer)
                val color: Long
                // Unlike kinds 0 and 1, the dimming test reads countDown from a CountDownState, so
                // the same label serves a state holder that is not a LoginViewState.
                if ((viewState.value as CountDownState).countDown > 0) {
                    composer.startReplaceGroup(824463685)
                    color = ColorOps.withAlpha(
                        (composer.consume(ColorSchemeKey.localColors) as AppColors).onSurface,
                        0.4f,
                    )
                    composer.endReplaceGroup(false)
                } else {
                    composer.startReplaceGroup(824467444)
                    color = (composer.consume(ColorSchemeKey.localColors) as AppColors).primary.value.toLong()
                    composer.endReplaceGroup(false)
                }
                ComposeTextField.render(
                    countText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeTextStyleHolder.copyStyle(
                        typo.labelStyle, color, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214,
                    ),
                    composer, 0, 0, 65534,
                )
            }
            3 -> {
                val scope = arg1 as AsyncImageScope
                val composerArg = arg3 as Composer
                val flags = arg4 as Int
                // Marks the scope as changed when the caller did not report its state.
                val effectiveFlags = if ((flags and 6) == 0) {
                    // Example: flags 0 with an unchanged scope becomes 2, and with a changed scope
                    // becomes 4; flags that already have bit 2 or 4 set are kept as they are.
                    flags or if (composerArg.changed(scope)) 4 else 2
                } else flags
                // The work is skipped only when the composer is skipping and the masked flags
                // equal 130 (bits 0x80 and 0x02 set, 0x01 clear); e.g. effectiveFlags 2 masks to
                // 2, which is not 130, so the image is drawn.
                if ((effectiveFlags and 0x83) != 130 || !composerArg.skipping) {
                    val contentScale = ImageDefaults.contentScale
                    ComposeUtils.showImage(
                        scope.painter,
                        "matched",
                        null,
                        null,
                        contentScale,
                        0.0f,
                        null,
                        composerArg,
                        24624,
                        108,
                    )
                    // This runs after showImage on every drawn pass and replaces whatever the
                    // holder held, so a holder used by kind 3 cannot also serve kinds 0 to 2,
                    // whose casts would then fail.
                    viewState.value = true
                } else {
                    // On the skip path viewState is left unchanged.
                    composerArg.skipToGroupEnd()
                }
            }
            else -> {
                val composerArg2 = arg3 as Composer
                val flags2 = arg4 as Int
                // Here the mask is 0x81 and the skip value 128, so skipping needs bit 0x80 set and
                // bit 0x01 clear, and the caller's flags are used without any changed() check.
                if ((flags2 and 0x81) != 128 || !composerArg2.skipping) {
                    // Placeholder.show receives a value built from a layout value, ColorOps.black
                    // and Shapes.rectangle.
                    Placeholder.show(
                        composerArg2,
                        androidx.compose.foundation.a_2.c(
                            androidx.compose.foundation.layout.c_2.b,
                            ColorOps.black,
                            Shapes.rectangle,
                        ),
                    )
                    viewState.value = true
                } else {
                    composerArg2.skipToGroupEnd()
                }
            }
        }
        // Unit is returned on every path; nothing the branches compute is handed back.
        return Unit
    }
}
