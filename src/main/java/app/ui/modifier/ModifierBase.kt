package app.ui.modifier

import androidx.compose.ui.Modifier

/** Modifier.Companion, the empty modifier. */
object ModifierBase {
    @JvmField val empty: Modifier = Modifier
}
