/*
 * A BrushStyle made of a color brush and a fixed alpha, whose color() always reports
 * ColorOps.UNSPECIFIED; equality and hash use both fields.
 */
package ui.brush

import shader.Brush
import shader.ColorBrush
import shader.ColorOps

class SolidBrushStyle(
    val brush: ColorBrush,
    val alpha: Float,
) : BrushStyle {
    override fun alpha(): Float = alpha

    override fun color(): Long = ColorOps.UNSPECIFIED

    override fun brush(): Brush = brush

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolidBrushStyle) return false

        if (brush != other.brush) return false
        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode used below.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$brush, alpha=$alpha)"
    }
}
