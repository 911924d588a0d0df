@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.update

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** Compose's outlined node updates, under the names the compiled layouts call. */
object ComposeNodeUpdater {
    /** The body of Updater.set(compositeKeyHash, SetCompositeKeyHash) (Y.a_2.s). */
    @JvmStatic
    fun applyCompositeKeyHash(value: Int, composer: Composer, applied: Int, block: ComposeUiNode.(Int) -> Unit) =
        Y.a_2.s(value, composer, applied, block)
}
