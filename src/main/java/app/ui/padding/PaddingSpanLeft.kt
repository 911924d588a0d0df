/*
 * Left-side padding span that passes PaddingSpanTypes.LEFT and two values derived from its
 * PaddingMode to PaddingSpanBase.
 */
package app.ui.padding

import app.ui.format.PaddingSpanBase

class PaddingSpanLeft(

    val padding: PaddingMode

) : PaddingSpanBase(

    PaddingSpanTypes.LEFT,

    padding.let {

        /**
         * ZERO gives 2, and every other mode gives 1.
         */
        if (it == PaddingMode.ZERO) 2 else 1

    },

    padding.let {

        // SPACE gives 2, and every other mode gives null.
        if (it == PaddingMode.SPACE) 2 else null

    }

) {

    // Only a PaddingSpanLeft with the same mode is equal.
    override fun equals(other: Any?): Boolean =
        (other is PaddingSpanLeft) && (padding == other.padding)

    override fun hashCode(): Int =
        padding.hashCode()

}
