package J1

import androidx.compose.ui.unit.Density

/** Density.toDp(px) with the Dp in its compiled form (a Float). */
fun Density.h0(px: Float): Float = px.toDp().value
