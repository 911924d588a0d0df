@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x0

import B0.composeWith
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

// Material 3 classes under their obfuscated names.
typealias V1_2 = androidx.compose.material3.SheetState
typealias j3 = androidx.compose.material3.Typography

/** androidx.compose.material3.ColorSchemeKt */
typealias K_2 = app.ui.lambda.K_2

/** androidx.compose.material3.BottomSheetDefaults: [a] stands for its instance. */
@OptIn(ExperimentalMaterial3Api::class)
object j_2 {
    @JvmField
    val a: j_2 = this

    /** BottomSheetDefaults.windowInsets as the composer's composition provides it. */
    @JvmStatic
    fun b(composer: Composer): WindowInsets {
        var insets: WindowInsets? = null
        composeWith(composer) { insets = BottomSheetDefaults.windowInsets }
        return insets!!
    }
}

/** androidx.compose.material3.TextKt: Text in compiled form, as [app.ui.lambda.i3_2.b]. */
object i3_2 {
    @JvmStatic
    @JvmName("b")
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
    ) = app.ui.lambda.i3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}

typealias v2_2 = androidx.compose.material3.SnackbarHostState
