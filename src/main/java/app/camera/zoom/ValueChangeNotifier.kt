/*
 * A modifier node that remembers the last zoom value and calls onChange only when a different one
 * arrives.
 */
package app.camera.zoom

import util.fold.BaseModifierNode

internal class ValueChangeNotifier : BaseModifierNode(), ZoomValueListener {
    var currentValue: ZoomValue? = null
    var onChange: ((ZoomValue?) -> Unit)? = null

    /**
     * onChange must be set before the first differing value arrives, or the non-null assertion
     * throws.
     */
    override fun onFocusEvent(value: ZoomValue) {
        if (currentValue != value) {
            this.currentValue = value
            onChange!!.invoke(currentValue)
        }
    }
}
