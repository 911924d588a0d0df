package app.camera

import androidx.lifecycle.Lifecycle
import owners.LifecycleHost

/**
 * Case 23: moves the host's lifecycle to ON_RESUME and returns the OneShotAction (10) that undoes it.
 * Moved unchanged out of the R8-merged app.async.callbacks.DispatchLambda (same case indexes).
 */
class ResumeLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any {
        return when (caseIndex) {
            23 -> {
                argument as B0.M_2
                val host = captured as LifecycleHost
                host.registry().e(Lifecycle.Event.ON_RESUME)
                OneShotAction(host, 10)
            }
            else -> Unit
        }
    }
}
