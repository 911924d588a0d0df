/*
 * Click callback: kind 0 hides the target by clearing its visible flag, and any other kind calls
 * onAccept.
 */
package app.balance

class ClickHandler(private val target: ChatFeatureState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                target.visible.value = false
            }
            else -> {
                target.onAccept()
            }
        }
    }
}
