@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package nodes

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** The layout node setters the compiled layouts call (animation.NodeHelpers). */
object NodeHelpers {
    /** Sets the node's composite key hash when it changed (Updater.set). */
    @JvmStatic
    fun updateKeyHash(value: Int, composer: Composer, applied: Int, block: ComposeUiNode.(Int) -> Unit) =
        animation.NodeHelpers.applyKeyHash(value, composer, applied, block)
}
