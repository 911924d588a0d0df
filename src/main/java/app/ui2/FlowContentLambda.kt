/*
 * Supplies two composable bodies chosen by mode. Mode 0 calls the items lambda repeatedly unless
 * the composer can skip. Any other mode builds a gradient background modifier. It remembers a size
 * state, animates x and y offsets with count as the duration, and draws the gradient from the
 * offset to the offset plus the size. It also attaches a remembered StateSetterLambda that writes
 * reported sizes back into that state, so the gradient follows the element's size.
 */
package app.ui2

import B0.b0_2
import B0.g0_2
import B0.g1_2
import B0.r_2
import U0.D_2
import Z.G_2
import Z.K_2
import kotlin.jvm.functions.Function3
import app.ui.lambda.I_2

public class FlowContentLambda(
    val count: Int,
    val items: Any?,
    val mode: Int
) : Function3<Any?, r_2, Int, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: r_2, p3: Int): Any? {
        return when (mode) {
            0 -> {
                // Skips only when bit 0x10 of p3 is set, bit 0x01 is clear and the composer is
                // skipping; p3 = 16 masks to 16 and may skip, while p3 = 17 masks to 17 and runs
                // the body.
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val count = this.count
                    // For count >= 0 the body runs count + 1 times, e.g. three calls for count 2;
                    // a negative count runs nothing.
                    if (count >= 0) {
                        var i = 0
                        while (true) {
                            (items as Function2<r_2, Int, Unit>).invoke(p2, 0)
                            if (i == count) {
                                break
                            }
                            i = i + 1
                        }
                    }
                }
                Unit
            }
            else -> {
                // Gradient background whose offsets animate across the measured size
                val modifier = p1 as N0.r_2
                p2.startReplaceGroup(420601655)
                p2.startReplaceGroup(1849434622)
                var remembered = p2.rememberedValue()
                val emptyMarker: b0_2 = B0.k.a
                // The size state is created once per slot with packed value 0, so both offset
                // ranges are 0 to 0 until a size is reported.
                if (remembered === emptyMarker) {
                    remembered = B0.b_2.v(J1.l_2(0L))
                    p2.updateRememberedValue(remembered)
                }
                val size = remembered as g0_2<Any?>
                p2.endReplaceGroup()
                val transition: K_2 = Z.e_2.q(p2)
                // The high 32 bits of the packed size give the x range, from minus to plus that
                // value; the low 32 bits give the y range the same way.
                val startX = ((size.value as J1.l_2).a shr 32).toInt() * -1.0f
                val endX = ((size.value as J1.l_2).a shr 32).toInt() * 1.0f
                val duration = this.count
                val offsetX: G_2 = Z.e_2.g(transition, startX, endX, Z.e_2.p(Z.e_2.s(duration, 0, null, 6), null, 6), p2, 4104)
                val offsetY: G_2 = Z.e_2.g(transition, ((size.value as J1.l_2).a and 0xffffffffL).toInt() * -1.0f,
                        ((size.value as J1.l_2).a and 0xffffffffL).toInt() * 1.0f,
                        Z.e_2.p(Z.e_2.s(duration, 0, null, 6), null, 6), p2, 4104)
                p2.startReplaceGroup(471285708)
                var colors = items as List<*>?
                if (colors == null) {
                    val colorArray = arrayOfNulls<androidx.compose.ui.graphics.Color>(3)
                    val colorSchemeLocal: g1_2<*> = x0.K_2.a
                    val fadedStart = U0.r_2.b((p2.consume(colorSchemeLocal) as I_2).onSurfaceVariant, 0.15f)
                    colorArray[0] = U0.r_2(fadedStart)
                    val middle = (p2.consume(colorSchemeLocal) as I_2).background
                    colorArray[1] = U0.r_2(middle)
                    val fadedEnd = U0.r_2.b((p2.consume(colorSchemeLocal) as I_2).onSurfaceVariant, 0.15f)
                    colorArray[2] = U0.r_2(fadedEnd)
                    colors = kb.m_2.W(colorArray)
                }
                p2.endReplaceGroup()
                val offsetXValue = (offsetX.d.value as Number).toFloat()
                val offsetYValue = (offsetY.d.value as Number).toFloat()
                // Both points pack a float x in the high 32 bits and a float y in the low 32 bits;
                // for a packed size of 200 and 100 with offsets (-50, 10), start is (-50, 10) and
                // end is (150, 110).
                val start = (offsetXValue.toRawBits().toLong() shl 32) or (offsetYValue.toRawBits().toLong() and 0xffffffffL)
                val endXValue = (offsetX.d.value as Number).toFloat() + ((size.value as J1.l_2).a shr 32).toInt()
                val endYValue = (offsetY.d.value as Number).toFloat() +
                        ((size.value as J1.l_2).a and 0xffffffffL).toInt()
                val end = (endXValue.toRawBits().toLong() shl 32) or (endYValue.toRawBits().toLong() and 0xffffffffL)
                val background: N0.r_2 = androidx.compose.foundation.a_2.b(modifier, D_2(0, start, end, null, colors), null, 6)
                p2.startReplaceGroup(5004770)
                var rememberedCallback = p2.rememberedValue()
                // The positioning callback is remembered, so the same kind 0 StateSetterLambda
                // keeps writing into this size state across recompositions.
                if (rememberedCallback === emptyMarker) {
                    rememberedCallback = StateSetterLambda(size, 0)
                    p2.updateRememberedValue(rememberedCallback)
                }
                val onPositioned = rememberedCallback as Function1<androidx.compose.ui.layout.LayoutCoordinates, Unit>
                p2.endReplaceGroup()
                val result: N0.r_2 = androidx.compose.ui.layout.a_2.d(background, onPositioned)
                p2.endReplaceGroup()
                result
            }
        }
    }
}
