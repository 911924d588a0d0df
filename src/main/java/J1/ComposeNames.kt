@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J1

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias m_2 = androidx.compose.ui.unit.LayoutDirection
typealias c_2 = androidx.compose.ui.unit.Density
typealias l_2 = androidx.compose.ui.unit.IntSize

/** Constraints accessors for constraints passed as a Constraints or in packed form (a Long). */
object a_2 {
    private fun constraintsOf(constraints: Any): androidx.compose.ui.unit.Constraints =
        if (constraints is androidx.compose.ui.unit.Constraints) constraints
        else androidx.compose.ui.unit.Constraints(constraints as Long)

    @JvmStatic fun c(constraints: Any): Boolean = constraintsOf(constraints).hasBoundedHeight
    @JvmStatic fun d(constraints: Any): Boolean = constraintsOf(constraints).hasBoundedWidth
    @JvmStatic fun g(constraints: Any): Int = constraintsOf(constraints).maxHeight
    @JvmStatic fun h(constraints: Any): Int = constraintsOf(constraints).maxWidth
    @JvmStatic fun j(constraints: Any): Int = constraintsOf(constraints).minWidth
}
