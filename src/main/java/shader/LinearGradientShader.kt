package shader

import U0.M_2
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Brush that draws a linear gradient between [start] and [end].
 */
class LinearGradientShader(
    /** Tile mode of the gradient. */
    val tileMode: Int,
    /** The coordinates for the start of the gradient. */
    val start: Offset,
    /** The coordinates for the end of the gradient. */
    val end: Offset,
    /** Positions of the colors along the gradient, or null. */
    val colorStops: ArrayList<Float>?,
    /**
     * A list of colors to be interpolated.
     */
    val colors: List<Color>
) : ShaderBrush() {

    /**
     * Example: start = Offset(0, +inf) with size 100x50 resolves to Offset(0, 50).
     */
    override fun createShader(size: Size): Shader {
        // An infinite coordinate stands for the matching edge of the given size.
        return M_2.i(
            tileMode,
            Offset(
                x = if (start.x == Float.POSITIVE_INFINITY) size.width else start.x,
                y = if (start.y == Float.POSITIVE_INFINITY) size.height else start.y,
            ),
            Offset(
                x = if (end.x == Float.POSITIVE_INFINITY) size.width else end.x,
                y = if (end.y == Float.POSITIVE_INFINITY) size.height else end.y
            ),
            colorStops,
            colors
        )
    }

    /**
     * tileMode is compared through M_2.y, not with ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradientShader) return false
        if (colors != other.colors) return false
        if (colorStops != other.colorStops) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (!M_2.y(tileMode, other.tileMode)) return false
        return true
    }

    /**
     * Combines the same fields that equals compares, each step multiplying by 31.
     */
    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (colorStops?.hashCode() ?: 0)
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + tileMode.hashCode()
        return result
    }

    override fun toString(): String {
        // A start with an infinite or NaN coordinate is omitted here because it is resolved
        // against the size only in createShader.
        val startValue = if (start.x.isFinite() && start.y.isFinite()) {
            "start=$start, "
        } else {
            ""
        }
        val endValue = if (end.x.isFinite() && end.y.isFinite()) {
            "end=$end, "
        } else {
            ""
        }
        return "LinearGradient(" +
                "colors=$colors, " +
                "stops=${colorStops ?: "null"}, " +
                startValue +
                endValue +
                "tileMode=${M_2.S(tileMode)}" +
                ")"
    }
}
