package j1

typealias J_2 = androidx.compose.ui.layout.MeasurePolicy
typealias P_2 = androidx.compose.ui.layout.ContentScale
typealias t_2 = androidx.compose.ui.layout.LayoutCoordinates
typealias W_2 = androidx.compose.ui.layout.Placeable
typealias V_2 = androidx.compose.ui.layout.Placeable.PlacementScope

/** androidx.compose.ui.layout.ContentScale.Companion */
object i_2 {
    @JvmField val a: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop
}

/** LayoutCoordinates.size as its packed Long (width in the high 32 bits, height in the low 32 bits). */
fun t_2.i(): Long = size.packedValue
