package fonts

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's values under the holder name its callers use. */
object FontWeightSpec {
    @JvmField
    val emphasis: FontWeight = FontWeight.Medium
}
