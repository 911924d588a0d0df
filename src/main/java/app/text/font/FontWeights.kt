package app.text.font

import androidx.compose.ui.text.font.FontWeight

/** compose's FontWeight constants under the holder name these callers use. */
object FontWeights {
    @JvmField
    val normal: FontWeight = FontWeight.Normal

    @JvmField
    val medium: FontWeight = FontWeight.Medium

    @JvmField
    val bold: FontWeight = FontWeight.Bold

    @JvmField
    val semiBold: FontWeight = FontWeight.SemiBold
}
