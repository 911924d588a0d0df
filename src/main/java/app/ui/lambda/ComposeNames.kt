@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambda

import B0.composeWith
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// Material 3 classes under their obfuscated names.
typealias I_2 = androidx.compose.material3.ColorScheme
typealias V1_2 = androidx.compose.material3.SheetState
typealias W1_2 = androidx.compose.material3.SheetValue
typealias e0_2 = androidx.compose.material3.IconButtonColors
typealias K1_2 = androidx.compose.material3.SelectableChipColors
typealias v2_2 = androidx.compose.material3.SnackbarHostState
typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState
typealias HostState = androidx.compose.material3.SnackbarHostState
typealias j3 = androidx.compose.material3.Typography
typealias ComposeTextSelection = androidx.compose.material3.Typography
typealias D1_2 = androidx.compose.foundation.IndicationNodeFactory

/** androidx.compose.material3.ColorSchemeKt */
object K_2 {
    @JvmField
    val a: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = LocalColorScheme
}

/** androidx.compose.material3.TextKt */
object i3_2 {
    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) in compiled form:
     * colors and text units as their packed longs, bit n of [defaults] leaves parameter n at its default.
     */
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Any,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        composeWith(composer) {
            Text(
                text = text,
                modifier = if (defaults and 0x2 != 0 || modifier == null) Modifier else modifier,
                color = if (defaults and 0x4 != 0) Color.Unspecified else B0.colorOf(color),
                fontSize = if (defaults and 0x8 != 0) TextUnit.Unspecified else TextUnit(fontSize),
                fontStyle = if (defaults and 0x10 != 0) null else fontStyle,
                fontWeight = if (defaults and 0x20 != 0) null else fontWeight,
                fontFamily = if (defaults and 0x40 != 0) null else fontFamily,
                letterSpacing = if (defaults and 0x80 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
                textDecoration = if (defaults and 0x100 != 0) null else textDecoration,
                textAlign = if (defaults and 0x200 != 0) null else textAlign,
                lineHeight = if (defaults and 0x400 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
                overflow = if (defaults and 0x800 != 0) TextOverflow.Clip else TextOverflow(overflow),
                softWrap = if (defaults and 0x1000 != 0) true else softWrap,
                maxLines = if (defaults and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and 0x4000 != 0) 1 else minLines,
                onTextLayout = if (defaults and 0x8000 != 0) null else onTextLayout,
                style = if (defaults and 0x10000 != 0 || style == null) LocalTextStyle.current else style
            )
        }
    }
}

/** androidx.compose.material3.TextKt */
object ComposeTextField {
    /** Text in compiled form called on the holder itself, as [render]. */
    @JvmStatic
    operator fun invoke(
        text: String,
        modifier: androidx.compose.ui.Modifier?,
        color: Any,
        fontSize: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
        style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) = render(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )

    /** Text in compiled form, as [app.ui.lambda.i3_2.b]. */
    @JvmStatic
    fun render(
        text: String,
        modifier: androidx.compose.ui.Modifier?,
        color: Any,
        fontSize: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
        style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) = app.ui.lambda.i3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )

    /** Text in compiled form, as [app.ui.lambda.i3_2.b]. */
    @JvmStatic
    fun plainText(
        text: String,
        modifier: androidx.compose.ui.Modifier?,
        color: Any,
        fontSize: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
        style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) = app.ui.lambda.i3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )

    /** Text in compiled form, as [app.ui.lambda.i3_2.b]. */
    @JvmStatic
    fun Text(
        text: String,
        modifier: androidx.compose.ui.Modifier?,
        color: Any,
        fontSize: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
        style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) = app.ui.lambda.i3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )

    /** material3 Text with the parameters the callers name. */
    @androidx.compose.runtime.Composable
    fun Text(
        text: String,
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
        fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
        textAlign: androidx.compose.ui.text.style.TextAlign? = null,
        overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        style: androidx.compose.ui.text.TextStyle = androidx.compose.material3.LocalTextStyle.current
    ) {
        androidx.compose.material3.Text(
            text = text,
            modifier = modifier,
            color = color,
            fontWeight = fontWeight,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = maxLines,
            style = style
        )
    }

    /** material3 Text with the parameters the callers name. */
    @androidx.compose.runtime.Composable
    fun Label(
        text: String,
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
        fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
        textAlign: androidx.compose.ui.text.style.TextAlign? = null,
        overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        style: androidx.compose.ui.text.TextStyle = androidx.compose.material3.LocalTextStyle.current
    ) {
        androidx.compose.material3.Text(
            text = text,
            modifier = modifier,
            color = color,
            fontWeight = fontWeight,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = maxLines,
            style = style
        )
    }

    @JvmField
    val localTextStyle: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.text.TextStyle> =
        androidx.compose.material3.LocalTextStyle

    @JvmField
    val textStyleLocal: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.text.TextStyle> =
        androidx.compose.material3.LocalTextStyle

    /** Text in compiled form, as [app.ui.lambda.i3_2.b]. */
    @JvmStatic
    fun text(
        text: String,
        modifier: androidx.compose.ui.Modifier?,
        color: Any,
        fontSize: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
        style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) = app.ui.lambda.i3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}

/** androidx.compose.material3.TextKt */
typealias TextViews = ComposeTextField

/** androidx.compose.material3.TextKt */
typealias MaterialText = ComposeTextField

/** androidx.compose.material3.IconKt */
object h0_2 {
    /** Icon(painter, contentDescription, modifier, tint) in compiled form: bit 2 of [defaults] leaves the modifier
     * at Modifier and bit 3 the tint at LocalContentColor; the tint as a Color or packed. */
    @JvmStatic
    fun b(
        painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?,
        modifier: androidx.compose.ui.Modifier?,
        tint: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) = icon(painter, contentDescription, modifier, tint, composer, changed, defaults)

    internal fun icon(
        painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?,
        modifier: androidx.compose.ui.Modifier?,
        tint: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        B0.composeWith(composer) {
            androidx.compose.material3.Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 0x4 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                tint = if (defaults and 0x8 != 0) androidx.compose.material3.LocalContentColor.current else B0.colorOf(tint)
            )
        }
    }
}

/** androidx.compose.material3.IconKt */
object IconViews {
    /** Icon(painter, contentDescription, modifier, tint) in compiled form; the tint as a Color or packed. */
    @JvmStatic
    fun icon(
        painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?,
        modifier: androidx.compose.ui.Modifier?,
        tint: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.ui.lambda.h0_2.icon(painter, contentDescription, modifier, tint, composer, changed, 0)
}

/** androidx.compose.material3.IconButtonKt and IconButtonDefaults; bit n of a defaults mask leaves parameter n at its default. */
object B1_2 {
    /** FilledIconButton(onClick, modifier, enabled, shape, colors, interactionSource, content) in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(
        onClick: () -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        enabled: Boolean,
        shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.IconButtonColors?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        B0.composeWith(composer) {
            androidx.compose.material3.FilledIconButton(
                onClick = onClick,
                modifier = if (defaults and 0x2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                enabled = if (defaults and 0x4 != 0) true else enabled,
                shape = if (defaults and 0x8 != 0 || shape == null) androidx.compose.material3.IconButtonDefaults.filledShape else shape,
                colors = if (defaults and 0x10 != 0 || colors == null) androidx.compose.material3.IconButtonDefaults.filledIconButtonColors() else colors,
                interactionSource = if (defaults and 0x20 != 0) null else interactionSource,
                content = content as @androidx.compose.runtime.Composable () -> Unit
            )
        }
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun h(
        onClick: () -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        enabled: Boolean,
        colors: androidx.compose.material3.IconButtonColors?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        B0.composeWith(composer) {
            androidx.compose.material3.IconButton(
                onClick = onClick,
                modifier = if (defaults and 0x2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                enabled = if (defaults and 0x4 != 0) true else enabled,
                colors = if (defaults and 0x8 != 0 || colors == null) androidx.compose.material3.IconButtonDefaults.iconButtonColors() else colors,
                interactionSource = if (defaults and 0x10 != 0) null else interactionSource,
                content = content as @androidx.compose.runtime.Composable () -> Unit
            )
        }
    }

    /** IconButtonDefaults.filledIconButtonColors(containerColor) in the caller's composition. */
    @JvmStatic
    fun m(containerColor: Any, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.material3.IconButtonColors {
        var colors: androidx.compose.material3.IconButtonColors? = null
        B0.composeWith(composer) {
            colors = androidx.compose.material3.IconButtonDefaults.filledIconButtonColors(containerColor = B0.colorOf(containerColor))
        }
        return colors!!
    }
}

/** ColorScheme colours in packed form, for Java callers (the Kotlin getters return the Color value class). */
object ColorSchemeValues {
    @JvmStatic fun primary(scheme: androidx.compose.material3.ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun onSecondaryContainer(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onSecondaryContainer.value.toLong()
    @JvmStatic fun onBackground(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onBackground.value.toLong()
    @JvmStatic fun surfaceVariant(scheme: androidx.compose.material3.ColorScheme): Long = scheme.surfaceVariant.value.toLong()
    @JvmStatic fun outlineVariant(scheme: androidx.compose.material3.ColorScheme): Long = scheme.outlineVariant.value.toLong()
}

/** androidx.compose.material3.ProgressIndicatorKt; bit n of a defaults mask leaves parameter n at its default. */
object t1_2 {
    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) in compiled form, in the
     * order the compiled callers pass it: stroke width in dp, stroke cap and colours by their values.
     */
    @JvmStatic
    fun c(
        strokeWidth: Float,
        strokeCap: Int,
        changed: Int,
        defaults: Int,
        color: Any,
        trackColor: Any,
        composer: androidx.compose.runtime.Composer,
        modifier: androidx.compose.ui.Modifier?
    ) {
        B0.composeWith(composer) {
            androidx.compose.material3.CircularProgressIndicator(
                modifier = if (defaults and 0x1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                color = if (defaults and 0x2 != 0) androidx.compose.material3.ProgressIndicatorDefaults.circularColor else B0.colorOf(color),
                strokeWidth = if (defaults and 0x4 != 0) androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth else androidx.compose.ui.unit.Dp(strokeWidth),
                trackColor = if (defaults and 0x8 != 0) androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor else B0.colorOf(trackColor),
                strokeCap = if (defaults and 0x10 != 0) androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else androidx.compose.ui.graphics.StrokeCap(strokeCap)
            )
        }
    }

    /**
     * LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize) in compiled form, in the order the
     * compiled callers pass it: gap size in dp, stroke cap and colours by their values.
     */
    @JvmStatic
    fun e(
        gapSize: Float,
        strokeCap: Int,
        changed: Int,
        defaults: Int,
        color: Any,
        trackColor: Any,
        composer: androidx.compose.runtime.Composer,
        modifier: androidx.compose.ui.Modifier?
    ) {
        B0.composeWith(composer) {
            androidx.compose.material3.LinearProgressIndicator(
                modifier = if (defaults and 0x1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                color = if (defaults and 0x2 != 0) androidx.compose.material3.ProgressIndicatorDefaults.linearColor else B0.colorOf(color),
                trackColor = if (defaults and 0x4 != 0) androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor else B0.colorOf(trackColor),
                strokeCap = if (defaults and 0x8 != 0) androidx.compose.material3.ProgressIndicatorDefaults.LinearStrokeCap else androidx.compose.ui.graphics.StrokeCap(strokeCap),
                gapSize = if (defaults and 0x10 != 0) androidx.compose.material3.ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else androidx.compose.ui.unit.Dp(gapSize)
            )
        }
    }

    /**
     * CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize), the
     * determinate one, in compiled form: stroke width and gap in dp, stroke cap and colours by their values.
     */
    @JvmStatic
    fun b(
        progress: () -> Any?,
        modifier: androidx.compose.ui.Modifier?,
        color: Any,
        strokeWidth: Float,
        trackColor: Any,
        strokeCap: Int,
        gapSize: Float,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        B0.composeWith(composer) {
            androidx.compose.material3.CircularProgressIndicator(
                progress = { progress() as Float },
                modifier = if (defaults and 0x2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                color = if (defaults and 0x4 != 0) androidx.compose.material3.ProgressIndicatorDefaults.circularColor else B0.colorOf(color),
                strokeWidth = if (defaults and 0x8 != 0) androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth else androidx.compose.ui.unit.Dp(strokeWidth),
                trackColor = if (defaults and 0x10 != 0) androidx.compose.material3.ProgressIndicatorDefaults.circularDeterminateTrackColor else B0.colorOf(trackColor),
                strokeCap = if (defaults and 0x20 != 0) androidx.compose.material3.ProgressIndicatorDefaults.CircularDeterminateStrokeCap else androidx.compose.ui.graphics.StrokeCap(strokeCap),
                gapSize = if (defaults and 0x40 != 0) androidx.compose.material3.ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else androidx.compose.ui.unit.Dp(gapSize)
            )
        }
    }
}


/** androidx.compose.material3.TabKt */
object O2_2 {
    /**
     * Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor,
     * interactionSource) in compiled form; bit n of [defaults] leaves parameter n at its default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        enabled: Boolean,
        text: Any?,
        icon: Any?,
        selectedContentColor: Any,
        unselectedContentColor: Any,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        B0.composeWith(composer) {
            val selectedColor =
                if (defaults and 0x40 != 0) androidx.compose.material3.LocalContentColor.current else B0.colorOf(selectedContentColor)
            androidx.compose.material3.Tab(
                selected = selected,
                onClick = onClick,
                modifier = if (defaults and 0x4 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                enabled = if (defaults and 0x8 != 0) true else enabled,
                text = if (defaults and 0x10 != 0) null else text as (@androidx.compose.runtime.Composable () -> Unit)?,
                icon = if (defaults and 0x20 != 0) null else icon as (@androidx.compose.runtime.Composable () -> Unit)?,
                selectedContentColor = selectedColor,
                unselectedContentColor = if (defaults and 0x80 != 0) selectedColor else B0.colorOf(unselectedContentColor),
                interactionSource = if (defaults and 0x100 != 0) null else interactionSource
            )
        }
    }
}

/** androidx.compose.material3.RippleKt */
object C1_2 {
    /** ripple(bounded, radius, color); bit 1 of [mask] leaves the radius and bit 2 the colour unspecified. */
    @JvmStatic
    fun b(color: Long, mask: Int, bounded: Boolean): androidx.compose.foundation.IndicationNodeFactory =
        androidx.compose.material3.ripple(
            bounded = if (mask and 0x1 != 0) true else bounded,
            color = if (mask and 0x4 != 0) androidx.compose.ui.graphics.Color.Unspecified else B0.colorOf(color)
        )
}

/** androidx.compose.material3.TabKt: Tab in compiled form, as [O2_2.b]. */
object Tabs {
    @JvmStatic
    fun tab(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        enabled: Boolean,
        text: Any?,
        icon: Any?,
        selectedContentColor: Any,
        unselectedContentColor: Any,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) = O2_2.b(
        selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor,
        interactionSource, composer, changed, defaults
    )
}

/** androidx.compose.material3.IconButtonKt: IconButton in compiled form, as [B1_2.h]. */
object IconButtons {
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        enabled: Boolean,
        colors: androidx.compose.material3.IconButtonColors?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) = B1_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
}

/** androidx.compose.material3.ProgressIndicatorKt: CircularProgressIndicator in compiled form, as [t1_2.c]. */
object ProgressIndicator {
    @JvmStatic
    fun circular(
        strokeWidth: Float,
        strokeCap: Int,
        changed: Int,
        defaults: Int,
        color: Any,
        trackColor: Any,
        composer: androidx.compose.runtime.Composer,
        modifier: androidx.compose.ui.Modifier?
    ) = t1_2.c(strokeWidth, strokeCap, changed, defaults, color, trackColor, composer, modifier)

    /** CircularProgressIndicator(modifier) */
    @androidx.compose.runtime.Composable
    fun circular(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
        androidx.compose.material3.CircularProgressIndicator(modifier = modifier)
    }

    operator fun invoke(
        strokeWidth: Float,
        strokeCap: Int,
        changed: Int,
        defaults: Int,
        color: Any,
        trackColor: Any,
        composer: androidx.compose.runtime.Composer,
        modifier: androidx.compose.ui.Modifier?
    ) = t1_2.c(strokeWidth, strokeCap, changed, defaults, color, trackColor, composer, modifier)
}

/** androidx.compose.material3.ProgressIndicatorKt: LinearProgressIndicator in compiled form, as [t1_2.e]. */
object ProgressIndicators {
    @JvmStatic
    fun indeterminate(
        gapSize: Float,
        strokeCap: Int,
        changed: Int,
        defaults: Int,
        color: Any,
        trackColor: Any,
        composer: androidx.compose.runtime.Composer,
        modifier: androidx.compose.ui.Modifier?
    ) = t1_2.e(gapSize, strokeCap, changed, defaults, color, trackColor, composer, modifier)
}
