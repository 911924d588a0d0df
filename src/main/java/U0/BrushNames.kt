package U0

/** androidx.compose.ui.graphics.SolidColor of a packed colour ([brush] the real brush). */
class T_2(color: Long) {
    val brush: androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))
}
