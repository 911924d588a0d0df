/*
 * Loads the request, stores the result in the state holder, then calls onLoaded only when that
 * result is a success.
 */
package ads

import androidx.compose.runtime.MutableState

suspend fun AdLoadCoroutine(stateHolder: MutableState<AdLoadResult<String>?>, repository: ImageSource, request: ImageRequest,onLoaded:(()->Unit)) {
    val result = repository.load(request)
    stateHolder.value = result
    if (stateHolder.value is AdLoadResult.Success) {
        onLoaded()
    }
}
