package app.profile.photo

import actions.SpinnerAction
import photoupload.PhotoUploadEvent

/**
 * The photo upload's callbacks: 16 runs the spinner action on ShowSpinner, 17 hands an event to
 * PhotoUploadViewModel.
 * Moved unchanged out of the R8-merged app.async.callbacks.DispatchLambda (same case indexes).
 */
class PhotoUploadLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any {
        return when (caseIndex) {
            16 -> {
                argument as ShowSpinner
                (captured as SpinnerAction).run()
                Unit
            }
            17 -> {
                val event = argument as PhotoUploadEvent
                (captured as PhotoUploadViewModel).onEvent(event)
                Unit
            }
            else -> Unit
        }
    }
}
