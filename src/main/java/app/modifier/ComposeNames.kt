@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.modifier

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias Modifier = androidx.compose.ui.Modifier
typealias ModifierElement = androidx.compose.ui.Modifier.Element
typealias ModifierNode = androidx.compose.ui.Modifier.Node

/** androidx.compose.ui.Alignment.Companion */
object Alignments {
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val End: Alignment.Horizontal = Alignment.End
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}

/** androidx.compose.ui.ComposedModifierKt */
typealias ModifierMaterializer = ui.ModifierMaterializer

/** androidx.compose.ui.Modifier.Companion */
object Modifiers {
    @JvmField
    val base: androidx.compose.ui.Modifier.Companion = androidx.compose.ui.Modifier

    @JvmField val instance: androidx.compose.ui.Modifier.Companion = androidx.compose.ui.Modifier
}
