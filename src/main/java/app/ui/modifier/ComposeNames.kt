@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.ui.modifier

import androidx.compose.ui.Alignment

/** androidx.compose.ui.Alignment.Companion */
object Alignments {
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
}

/** androidx.compose.ui.ComposedModifierKt */
typealias ModifierMaterializer = ui.ModifierMaterializer
