@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.slots

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** Updater.set(compositeKeyHash, SetCompositeKeyHash)'s body, as Y.a_2.s. */
object KeyHashUpdater {
    @JvmStatic
    fun update(value: Int, composer: Composer, applied: Int, block: ComposeUiNode.(Int) -> Unit) =
        Y.a_2.s(value, composer, applied, block)
}
