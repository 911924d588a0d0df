package ui.brush

import shader.Brush

/**
 * How text is painted: with a packed colour or with a brush, at an alpha.
 */
interface BrushStyle {
    fun alpha(): Float

    fun color(): Long

    fun brush(): Brush?
}
