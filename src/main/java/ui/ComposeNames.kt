@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias UiModifier = androidx.compose.ui.Modifier
typealias Modifier = androidx.compose.ui.Modifier

/** androidx.compose.ui.Alignment.Companion */
object AlignmentValues {
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
}

/** androidx.compose.ui.Alignment.Companion */
object Alignments {
    @JvmField val boxAlign: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val columnAlign: Alignment.Horizontal = Alignment.Start
    @JvmField val contentAlign: Alignment = Alignment.Center
    @JvmField val end: Alignment.Horizontal = Alignment.End
    @JvmField val rowAlign: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val topStart: Alignment = Alignment.TopStart
}

/** androidx.compose.ui.ComposedModifierKt */
typealias ComposedModifiers = ModifierMaterializer

/** androidx.compose.ui.ComposedModifierKt */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** androidx.compose.ui.Modifier.Companion */
typealias ModifierStart = app.ui.BaseModifier

/** androidx.compose.ui.Modifier.Companion */
typealias ModifierRoot = app.modifier.Modifiers
