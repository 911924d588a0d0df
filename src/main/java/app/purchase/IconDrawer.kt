/*
 * Paints one gradient-filled rectangle whose size depends on a variant number, for use as a
 * Compose draw lambda. Every branch reads the canvas size and halves each side. It then scales
 * those halves and draws a rectangle anchored at (startWidth, startHeight), filled with a
 * two-colour gradient from the palette's gradientStart to gradientEnd. Only the height multiplier
 * differs between variants. The width always comes out as 1.5 times the canvas width.
 */
package app.purchase

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.appearance.Palette as AppearanceColors

/**
 * The start offsets are used as both the rectangle's top-left corner and the gradient's start
 * point, so the gradient always begins at the rectangle's corner.
 */
class IconDrawer(val variant: Int, val startWidth: Float, val startHeight: Float) : Function1<DrawScope, Unit> {

    override fun invoke(canvas: DrawScope) {
        if (variant == 0) {
            // centerY holds half the width and centerX half the height; after scaling they become
            // the rectangle's width and height, e.g. a 100×200 canvas gives Size(150, 400) here.
            var centerY = canvas.size.width / 2f
            var centerX = canvas.size.height / 2f
            centerY *= 3f
            centerX *= 4f
            // Offset.Infinite as the gradient end makes the gradient run to the bottom-right of
            // the drawing area, whatever size the rectangle has.
            canvas.drawRect(
                brush = Brush.linearGradient(
                    colors = listOf(
                        AppearanceColors.gradientStart,
                        AppearanceColors.gradientEnd
                    ),
                    start = Offset(startWidth, startHeight),
                    end = Offset.Infinite
                ),
                topLeft = Offset(startWidth, startHeight),
                size = Size(centerY, centerX)
            )
            return
        }
        if (variant == 1) {
            var centerY = canvas.size.width / 2f
            var centerX = canvas.size.height / 2f
            centerY *= 3f
            centerX *= 4f
            canvas.drawRect(
                brush = Brush.linearGradient(
                    colors = listOf(
                        AppearanceColors.gradientStart,
                        AppearanceColors.gradientEnd
                    ),
                    start = Offset(startWidth, startHeight),
                    end = Offset.Infinite
                ),
                topLeft = Offset(startWidth, startHeight),
                size = Size(centerY, centerX)
            )
            return
        }
        // Variant 2 alone scales the half-height by 3, so a 100×200 canvas yields Size(150, 300).
        if (variant == 2) {
            var centerY = canvas.size.width / 2f
            var centerX = canvas.size.height / 2f
            centerX *= 3f
            centerY *= 3f
            canvas.drawRect(
                brush = Brush.linearGradient(
                    colors = listOf(
                        AppearanceColors.gradientStart,
                        AppearanceColors.gradientEnd
                    ),
                    start = Offset(startWidth, startHeight),
                    end = Offset.Infinite
                ),
                topLeft = Offset(startWidth, startHeight),
                size = Size(centerY, centerX)
            )
            return
        }
        if (variant == 3) {
            var centerY = canvas.size.width / 2f
            var centerX = canvas.size.height / 2f
            centerY *= 3f
            centerX *= 4f
            canvas.drawRect(
                brush = Brush.linearGradient(
                    colors = listOf(
                        AppearanceColors.gradientStart,
                        AppearanceColors.gradientEnd
                    ),
                    start = Offset(startWidth, startHeight),
                    end = Offset.Infinite
                ),
                topLeft = Offset(startWidth, startHeight),
                size = Size(centerY, centerX)
            )
            return
        }
        // The test is != 4, so any variant outside 0 to 4, negatives included, lands here, while 4
        // falls through to the final block.
        if (variant != 4) {
            var centerY = canvas.size.width / 2f
            var centerX = canvas.size.height / 2f
            centerY *= 3f
            // A multiplier of 4.5 makes the rectangle 2.25 times the canvas height; a 100×200
            // canvas yields Size(150, 450).
            centerX *= 4.5f
            canvas.drawRect(
                brush = Brush.linearGradient(
                    colors = listOf(
                        AppearanceColors.gradientStart,
                        AppearanceColors.gradientEnd
                    ),
                    start = Offset(startWidth, startHeight),
                    end = Offset.Infinite
                ),
                topLeft = Offset(startWidth, startHeight),
                size = Size(centerY, centerX)
            )
            return
        }
        // Variant 4 draws the same rectangle as variants 0, 1 and 3: 1.5 times the canvas width by
        // 2 times its height.
        var centerY = canvas.size.width / 2f
        var centerX = canvas.size.height / 2f
        centerY *= 3f
        centerX *= 4f
        canvas.drawRect(
            brush = Brush.linearGradient(
                colors = listOf(
                    AppearanceColors.gradientStart,
                    AppearanceColors.gradientEnd
                ),
                start = Offset(startWidth, startHeight),
                end = Offset.Infinite
            ),
            topLeft = Offset(startWidth, startHeight),
            size = Size(centerY, centerX)
        )
    }
}
