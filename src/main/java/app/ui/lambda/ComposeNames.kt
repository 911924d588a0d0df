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
