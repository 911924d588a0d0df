@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** androidx.compose.ui.node.ComposeUiNode.Companion */
object UiNodeOps {
    @JvmField val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}
