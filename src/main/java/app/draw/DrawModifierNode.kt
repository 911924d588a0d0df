/*
 * Draws content through a callback built lazily: the first draw runs a delegate against the shared
 * state, which must set state.callback, and later draws reuse that callback until reset clears it.
 * The node registers itself as the state's drawAware at construction, and each detach, reset and
 * release path calls reset so the next draw rebuilds the callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.draw

import A1.DrawCallback
import B0.DrawDelegate
import J1.LayoutCoordinates
import J1.LayoutDirection
import K5.createError
import N0.BaseModifierNode
import Nc.toSize
import l1.ContentDrawScope
import l1.DrawInputNode
import l1.LayoutAwareNode
import l1.invalidateDraw
import l1.requireCoordinator
import l1.requireLayoutNode
import l1.runDelegate

class DrawModifierNode(
    val state: DrawState,
    var drawBlock: (DrawState) -> Unit
) : BaseModifierNode(), LayoutAwareNode, DrawAware, DrawInputNode {
    /**
     * True once a callback has been built; it guards the rebuild in onDraw.
     */
    var drawn: Boolean = false

    init {
        state.drawAware = this
    }

    override fun getLayoutNode(): LayoutCoordinates = requireLayoutNode().layoutCoordinates

    override fun onDraw(scope: ContentDrawScope) {
        var callback: DrawCallback?
        if (!drawn) {
            // Clearing first lets the check below detect a delegate that set no callback instead
            // of reusing a stale one.
            state.callback = null
            runDelegate(DrawDelegate(1, this, state))
            if (state.callback == null) {
                throw createError("DrawResult not defined, did you forget to call onDraw?")
            }
            // Set only after the check passes, so a thrown error leaves drawn false and the next
            // draw retries.
            drawn = true
        }
        callback = state.callback!!
        val data = callback.block
        data(scope)
    }

    fun reset() {
        drawn = false
        state.callback = null
        // Forces onDraw to run again, which rebuilds the callback now that drawn is false.
        invalidateDraw()
    }

    /**
     * Converts the required coordinator's size to a Long through toSize.
     */
    override fun getMeasureCacheId(): Long = toSize(requireCoordinator(128).size)

    override fun onDrawDone() {}

    override fun getLayoutDirection(): LayoutDirection = requireLayoutNode().layoutDirection

    override fun onDetached() {
        reset()
    }

    override fun onReset() {
        reset()
    }

    override fun onDetach() {
        reset()
    }

    override fun onRelease() {
        reset()
    }
}
