@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambda

import androidx.compose.foundation.shape.RoundedCornerShape

/** Material 3's shape tokens (androidx.compose.material3.tokens.ShapeTokens). */
object ShapeTokens {
    /** ShapeTokens.CornerFull, the fully rounded shape. */
    @JvmField
    val roundedFull: RoundedCornerShape = androidx.compose.material3.tokens.ShapeTokens.CornerFull
}

/** The bottom sheet's state that the sheet screens hide and then check (Material 3's SheetState). */
typealias ScaffoldState = androidx.compose.material3.SheetState
