package app.ui.lambda

typealias l0_2 = androidx.compose.material3.MenuItemColors

/** material3's menu constants (MenuKt): [a] the margin a menu keeps from the window's top and bottom. */
object p0_2 {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    val a: androidx.compose.ui.unit.Dp = androidx.compose.material3.MenuVerticalMargin
}
