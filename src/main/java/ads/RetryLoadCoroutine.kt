package ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RetryLoadCoroutine(
    private val retryState: AdRetryState
) {
    // Stops and resets after three attempts; otherwise waits 5 s per attempt, reloads and retries again.
    suspend fun CoroutineScope.run() {
        if (retryState.attempt >= 3L) {
            retryState.attempt = 0L
            return
        }
        // Incrementing before the delay makes the waits grow: 5 s, then 10 s, then 15 s.
        retryState.attempt++
        delay(5000L * retryState.attempt)
        val repository = retryState.loader.repository
        runOn(repository.database, RepositoryRefresh(repository, null))
        // The next attempt runs in a new coroutine, not in the caller's scope.
        GlobalScope.launch {
            run()
        }
    }
}
