package app.balance

import app.result.RequestHolder
import kotlin.coroutines.Continuation

/** Each outcome of the current-pin request ItemsLoadSuspend starts: a loaded pin is kept as the sheet's current pin. */
class ExpiryCountdownCoroutine(private val state: ContentState, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        if (result is RequestHolder) state.currentPin.value = result.value
    }
}
