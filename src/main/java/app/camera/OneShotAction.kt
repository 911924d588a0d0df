/*
 * Runs action on the first runOnce only, until fired is cleared.
 */
package app.camera

class OneShotAction(
    selectionMode: SelectionMode,
    val action: () -> Unit,
) {
    var fired = false

    fun runOnce() {
        if (fired) return
        fired = true
        action.invoke()
    }
}
