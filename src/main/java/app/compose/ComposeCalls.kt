@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** Compose snippets the compiler outlined out of inlined layouts, as these callers name them. */
object ComposeCalls {
    /** The body of Updater.set(compositeKeyHash, SetCompositeKeyHash), as [Y.a_2.s]. */
    @JvmStatic
    fun updateKeyHash(value: Int, composer: Composer, applied: Int, block: ComposeUiNode.(Int) -> Unit) =
        Y.a_2.s(value, composer, applied, block)
}
