@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a1

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.ui.graphics.vector.ImageVector.Builder in its compiled defaults form ([default]
 * 96: tint colour and blend mode left at theirs); [b] is build().
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    autoMirror: Boolean, @Suppress("UNUSED_PARAMETER") default: Int
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        /** Builder.addPath(pathData, fill = [fill]) with the other arguments at their defaults (material icons' materialPath). */
        @JvmStatic
        fun a(builder: e_2, pathData: List<PathNode>, fill: U0.T_2) {
            builder.builder.addPath(pathData, fill = fill.brush)
        }
    }
}

/** androidx.compose.ui.graphics.vector.VectorKt: [a] DefaultFillType's value. */
object G_2 {
    @JvmField
    val a: Int = androidx.compose.ui.graphics.vector.DefaultFillType.value
}
