package e4

import app.balance.ContentState

/**
 * R8-merged no-argument lambdas, one [kind] a body; only the bodies the code constructs are here.
 * 22 is the store sheet's dismiss action: it hides the sheet ContentState.updateState showed.
 */
class c_2(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> (captured as ContentState).visibleFlow.value = false
            else -> throw IllegalArgumentException("No lambda body $kind")
        }
    }
}
