package app.font

/** androidx.compose.ui.text.font.FontWeight.Companion's weights under the names the compiled callers read. */
object FontWeight {
    @JvmField
    val medium: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Medium
}
