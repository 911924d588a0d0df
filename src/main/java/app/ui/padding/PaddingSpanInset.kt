/*
 * Padding span for the inset side that passes PaddingSpanInsetTypes.INSET and two values derived
 * from its PaddingMode to PaddingSpanBase.
 */
package app.ui.padding

import app.ui.format.PaddingSpanBase

class PaddingSpanInset(

    val padding: PaddingMode

) : PaddingSpanBase(

    PaddingSpanInsetTypes.INSET,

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

    // Equality depends on the mode alone, and hashCode hashes only that mode to match.
    override fun equals(other: Any?): Boolean =
        (other is PaddingSpanInset) && (padding == other.padding)

    override fun hashCode(): Int =
        padding.hashCode()

}
