/*
 * A one-argument callback that writes into a shared state according to kind. Most kinds read the
 * long from the t_2 argument's i() and store its high or low 32 bits. Kinds 4 and 5 read the high
 * bits of a value from the parent's m call. Kind 7 stores the coordinates object itself, and kind
 * 9 stores true regardless of its argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import B0.g0_2
import j1.t_2

// Stores a value derived from the callback argument in [state], selected by [kind].
public final class StateSetterLambda(
    val state: g0_2<Any?>,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val coordinates = p1 as t_2
                val size = coordinates.i()
                // The whole long is kept, wrapped in J1.l_2; FlowContentLambda relies on this
                // kind.
                state.value = J1.l_2(size)
            }
            1 -> {
                state.value = ((p1 as J1.l_2).a and 0xffffffffL).toInt()
            }
            2 -> {
                val coordinates = p1 as t_2
                // Stores the high 32 bits as an Int: for a value 0x000000C8_00000064 this stores
                // 200.
                state.value = (coordinates.i() shr 32).toInt()
            }
            3 -> {
                val coordinates = p1 as t_2
                state.value = (coordinates.i() shr 32).toInt()
            }
            4 -> {
                val coordinates = p1 as t_2
                val parent: t_2? = coordinates.V()
                // Without a parent the raw bits are 0, which Float.fromBits turns into 0.0f.
                state.value = Float.fromBits(((parent?.m(coordinates, 0L) ?: 0L) shr 32).toInt())
            }
            5 -> {
                val coordinates = p1 as t_2
                val parent: t_2? = coordinates.V()
                state.value = Float.fromBits(((parent?.m(coordinates, 0L) ?: 0L) shr 32).toInt())
            }
            6 -> {
                val coordinates = p1 as t_2
                // Reads the low 32 bits as an Int, then converts to Float: the same example value
                // stores 100.0f.
                state.value = (coordinates.i() and 0xffffffffL).toInt().toFloat()
            }
            7 -> {
                state.value = p1 as t_2
            }
            8 -> {
                val coordinates = p1 as t_2
                state.value = (coordinates.i() and 0xffffffffL).toInt().toFloat()
            }
            9 -> {
                state.value = true
            }
            10 -> {
                val coordinates = p1 as t_2
                state.value = (coordinates.i() and 0xffffffffL).toInt().toFloat()
            }
            11 -> {
                val coordinates = p1 as t_2
                state.value = (coordinates.i() and 0xffffffffL).toInt().toFloat()
            }
            else -> {
                val coordinates = p1 as t_2
                state.value = (coordinates.i() and 0xffffffffL).toInt().toFloat()
            }
        }
    }
}
