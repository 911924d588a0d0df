@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.ui.Alignment

/** androidx.compose.ui.Alignment.Companion */
object Alignments {
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val top: Alignment.Vertical = Alignment.Top
}

/** androidx.compose.ui.Modifier.Companion, the empty modifier */
object EmptyModifier {
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** androidx.compose.ui.ComposedModifierKt */
typealias ModifierFactory = ui.ModifierMaterializer

/** androidx.compose.ui.ComposedModifierKt */
typealias ModifierMaterializer = ui.ModifierMaterializer

/** androidx.compose.ui.Modifier.Companion */
typealias BaseModifier = app.modifier.Modifiers
