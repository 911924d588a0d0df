@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.helpers

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** Compose snippets the compiler outlined out of inlined composables (as Y.a_2), under every name the callers give them. */
object ComposeHelpers {
    /** The body of Updater.set(compositeKeyHash, SetCompositeKeyHash). */
    @JvmStatic
    fun applyKeyHash(value: Int, composer: Composer, applied: Int, block: ComposeUiNode.(Int) -> Unit) =
        Y.a_2.s(value, composer, applied, block)

    @JvmStatic
    fun updateKeyHash(value: Int, composer: Composer, applied: Int, block: ComposeUiNode.(Int) -> Unit) =
        Y.a_2.s(value, composer, applied, block)

    @JvmStatic
    fun update(value: Int, composer: Composer, applied: Int, block: ComposeUiNode.(Int) -> Unit) =
        Y.a_2.s(value, composer, applied, block)

    /** The calculation of remember { MutableInteractionSource() }. */
    @JvmStatic
    fun newInteractionSource(composer: Composer): MutableInteractionSource = Y.a_2.k(composer)

    @JvmStatic
    fun rememberPressSource(composer: Composer): MutableInteractionSource = Y.a_2.k(composer)

    /**
     * The height in dp of [insets]' bottom (their top where [top] is true), measured with [density]; as
     * R8 outlined it, it also ends the replace group its caller started around the inset read (the
     * inline form, as in ContentState, ends it right after the read).
     */
    @JvmStatic
    fun insetHeight(insets: androidx.compose.foundation.layout.WindowInsets, density: androidx.compose.ui.unit.Density, composer: Composer, top: Boolean): Float {
        val height = with(density) { (if (top) insets.getTop(density) else insets.getBottom(density)).toDp().value }
        composer.endReplaceGroup()
        return height
    }
}
