package x0

import B0.composeWith
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3's IconKt in compiled form. */
object h0_2 {
    /** Icon(imageVector, contentDescription, modifier, tint); bits 2 and 3 of [default] take the default modifier and tint. */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        composeWith(composer) {
            Icon(
                imageVector, contentDescription,
                if (default and 4 != 0 || modifier == null) Modifier else modifier,
                if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong())
            )
        }
    }
}
