package graphics

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposeBorderModifier {
    /** [text] inside a bordered box [width] by [height] dp. */
    @Composable
    @JvmStatic
    fun drawBorder(text: String, width: Float, height: Float) {
        Box(
            modifier = Modifier.size(width.dp, height.dp).border(1.dp, MaterialTheme.colorScheme.primary),
            contentAlignment = Alignment.Center
        ) {
            Text(text)
        }
    }
}
