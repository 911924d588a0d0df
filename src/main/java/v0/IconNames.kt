package v0

/** material-icons' Icons.Filled.Block cache (BlockKt._block): built on first use, then reused. */
object a_2 {
    @JvmField
    var a: androidx.compose.ui.graphics.vector.ImageVector? = null
}
