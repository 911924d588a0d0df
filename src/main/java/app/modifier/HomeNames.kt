package app.modifier

/** androidx.compose.ui.Modifier.Companion, the empty modifier. */
object EmptyModifier {
    @JvmField val Instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
