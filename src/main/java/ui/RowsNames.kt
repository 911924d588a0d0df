package ui

/** The Modifier companion, the start of a row's modifiers. */
object Modifiers {
    @JvmField
    val root: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** The Modifier companion, as the list rows name it. */
object ModifierCompanion {
    @JvmField
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
