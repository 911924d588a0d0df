package app.download

import resource.Loading
import resource.Progress

/**
 * The upload view models' progress callbacks (moved out of the R8-merged
 * app.async.callbacks.DispatchLambda, same case indexes): 11 for the support ticket's DownloadSession,
 * 12 for ReplaceImageViewModel, 13 for PreviewImageViewModel. Each keeps the upload's progress in the view model's uploadState, moving
 * it on only by more than a tenth or at the end.
 */
class DispatchLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any {
        return when (caseIndex) {
            11 -> {
                val progress = argument as Progress
                val state = (captured as DownloadSession).uploadState
                if (state.value is Loading<*>) {
                    val loading = state.value as Loading<*>
                    val fraction = progress.fraction
                    if (fraction - ((loading.progress as Progress?)?.fraction ?: 0F) > 0.1 || fraction == 1F) {
                        state.value = Loading<Any?>(progress, 1)
                    }
                } else {
                    state.value = Loading<Any?>(progress, 1)
                }
                Unit
            }
            12 -> {
                val progress = argument as Progress
                val state = (captured as ReplaceImageViewModel).uploadState
                if (state.value is Loading<*>) {
                    val loading = state.value as Loading<*>
                    val fraction = progress.fraction
                    if (fraction - ((loading.progress as Progress?)?.fraction ?: 0F) > 0.1 || fraction == 1F) {
                        state.value = Loading<Any?>(progress, 1)
                    }
                } else {
                    state.value = Loading<Any?>(progress, 1)
                }
                Unit
            }
            13 -> {
                val progress = argument as Progress
                val state = (captured as PreviewImageViewModel).uploadState
                if (state.value is Loading<*>) {
                    val loading = state.value as Loading<*>
                    val fraction = progress.fraction
                    if (fraction - ((loading.progress as Progress?)?.fraction ?: 0F) > 0.1 || fraction == 1F) {
                        state.value = Loading<Any?>(progress, 1)
                    }
                } else {
                    state.value = Loading<Any?>(progress, 1)
                }
                Unit
            }
            else -> Unit
        }
    }
}
