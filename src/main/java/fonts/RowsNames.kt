package fonts

/** FontWeight's values under the holder name the list rows use. */
object FontWeight {
    @JvmField
    val bold: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
}
