@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode


/** androidx.compose.ui.node.ComposeUiNode.Companion */
typealias NodeFactories = NodeOps

/** androidx.compose.ui.node.ComposeUiNode.Companion, under every name the callers give it. */
object NodeOps {
    @JvmField val Constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val create: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val factory: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SetLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val setPolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val SetModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
    @JvmField val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}
