/*
 * For kinds 0 to 8, casts the argument to F4.j_2, calls a(0, text) and returns Unit. Any other
 * kind passes text and the argument to Hb.o_2.X0 and returns X0's result.
 */
package app.chat.database

import F4.a

class StringBinder(
    @JvmField val text: String,
    @JvmField val kind: Int,
) : (Any?) -> Any {
    /**
     * Every kind outside 0 to 8, negatives included, takes the else path. There the argument must
     * be an Eb.g_2, or the cast throws ClassCastException.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            (value as F4.j_2).a(0, text)
            Unit
        }

        1 -> {
            (value as F4.j_2).a(0, text)
            Unit
        }

        2 -> {
            (value as F4.j_2).a(0, text)
            Unit
        }

        3 -> {
            (value as F4.j_2).a(0, text)
            Unit
        }

        4 -> {
            (value as F4.j_2).a(0, text)
            Unit
        }

        5 -> {
            (value as F4.j_2).a(0, text)
            Unit
        }

        6 -> {
            (value as F4.j_2).a(0, text)
            Unit
        }

        7 -> {
            (value as F4.j_2).a(0, text)
            Unit
        }

        // Kinds 0 through 8 are identical, so choosing among them has no effect.
        8 -> {
            (value as F4.j_2).a(0, text)
            Unit
        }

        else -> Hb.o_2.X0(text, value as Eb.g_2)
    }
}
