/*
 * Right-side padding span that passes PaddingSpanTypes.RIGHT and two values derived from its
 * PaddingMode to PaddingSpanBase.
 */
package app.ui.padding

import app.ui.format.PaddingSpanBase

class PaddingSpanRight(

    val padding: PaddingMode

) : PaddingSpanBase(

    PaddingSpanTypes.RIGHT,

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

    // Only a PaddingSpanRight with the same mode is equal, and hashCode matches that.
    override fun equals(other: Any?): Boolean =
        (other is PaddingSpanRight) && (padding == other.padding)

    override fun hashCode(): Int =
        padding.hashCode()

}
