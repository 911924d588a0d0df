package ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The attempts made so far: AdRetryState's only counter (its timestamp field). */
private var AdRetryState.attempt: Long
    get() = timestamp
    set(value) { timestamp = value }

class RetryLoadCoroutine(
    private val retryState: AdRetryState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.run()

    // Stops and resets after three attempts; otherwise waits 5 s per attempt, reloads and retries again.
    suspend fun CoroutineScope.run() {
        if (retryState.attempt >= 3L) {
            retryState.attempt = 0L
            return
        }
        // Incrementing before the delay makes the waits grow: 5 s, then 10 s, then 15 s.
        retryState.attempt++
        delay(5000L * retryState.attempt)
        // The profile (and with it the balance the reward raised) is loaded again.
        retryState.sessionData.refreshSession().collect()
        // The next attempt runs in a new coroutine, not in the caller's scope.
        GlobalScope.launch {
            run()
        }
    }
}
