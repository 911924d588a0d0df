/*
 * Draws a dashed rounded-rectangle outline through one function object whose kind selects its
 * role. Kind 0 takes a CacheDrawScope and registers an onDrawBehind block, which builds a kind-1
 * copy with the same fields and invokes it on the DrawScope. Any other kind draws the outline
 * directly and returns Unit.
 */
package app.actions

import android.graphics.DashPathEffect
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect as asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class DashedStrokeFunction(
  private val strokeWidth: Float,
  private val dashOffset: Float,
  private val kind: Int,
  private val color: Long,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? =
      when (this.kind) {
        0 -> {
          val `$this$drawWithCache` = p1 as CacheDrawScope
          `$this$drawWithCache`.onDrawBehind {
            DashedStrokeFunction(this@DashedStrokeFunction.strokeWidth,
                this@DashedStrokeFunction.dashOffset, 1, this@DashedStrokeFunction.color)
                .invoke(this)
          }
        }
        else -> {
          val `$this$onDrawBehind` = p1 as DrawScope
          // A new dash effect is built on every draw, with equal on and off intervals and phase 0.
          val pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f).asComposePathEffect()
          // The Long color is reinterpreted as the packed ULong value. dashOffset sets both corner
          // radii, and the rectangle spans the whole draw area.
          `$this$onDrawBehind`.drawRoundRect(color = Color(this.color.toULong()),
              cornerRadius = CornerRadius(this.dashOffset, this.dashOffset),
              style = Stroke(width = this.strokeWidth, pathEffect = pathEffect))
          Unit
        }
      }
}
