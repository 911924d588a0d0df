/*
 * Requests an integrity token whose request hash comes from nonce.sha256() and resumes the
 * continuation with the result. It takes a provider from the checker's channel. If none arrives,
 * it runs an integrity check and reads the channel once more, and if it is still empty it resumes
 * with that check's state. Before requesting, it waits out a back-off of 5000 ms per retry
 * attempt, counted from the last recorded state.
 */
package integrity

import com.google.android.play.core.integrity.StandardIntegrityManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import logging.LogLevel
import logging.Logger

internal suspend fun requestToken(
    checker: IntegrityChecker,
    continuation: Continuation<IntegrityState>,
    nonce: String
) {
    Logger.debug(tag = "Acme Integrity") { "Requesting integrity token" }

    if (checker.isOffline()) {
        continuation.resume(Offline())
        return
    }

    var provider = checker.receiverChannel.receiveTokenProvider()
    if (provider == null) {
        Logger.debug(tag = "Acme Integrity") { "No token provider, preparing a new one" }
        // Keeps the check's state so it can be reported if the channel still yields no provider.
        val state = checker.integrityCheck(checker.cloudProjectNumber)
        provider = checker.receiverChannel.receiveTokenProvider()
        if (provider == null) {
            Logger.debug(tag = "Acme Integrity") { "Token provider unavailable" }
            continuation.resume(state)
            return
        }
    }

    Logger.debug(tag = "Acme Integrity") { "Token provider ready" }

    // Wait out the back-off that is left since the last recorded state
    val retryHandler = checker.retryHandler
    val backoff = 5000L * retryHandler.attempts
    Logger.debug(tag = "Retry Handler --> ") { "Back-off $backoff ms" }
    val lastState = retryHandler.lastState
    // With 2 attempts the back-off is 10000 ms. If the last state was recorded 3000 ms ago, 7000
    // ms remain, and with no last state the full 10000 ms apply.
    val remaining = backoff - (lastState?.timeMark?.elapsedNow()?.inWholeMilliseconds ?: 0L)
    // A negative remainder, when more time has passed than the back-off, becomes zero so no delay
    // runs.
    val waitMillis = remaining.takeIf { it > 0L } ?: 0L
    Logger.debug(tag = "Retry Handler --> ") { "Waiting $waitMillis ms" }
    if (waitMillis > 0L) {
        delay(waitMillis)
    }

    Logger.debug(tag = "Acme Integrity") { "Requesting token from provider" }
    try {
        provider
            .request(
                StandardIntegrityManager.StandardIntegrityTokenRequest
                    .builder()
                    .setRequestHash(nonce.sha256())
                    .build()
            )
            .addOnSuccessListener(TokenSuccessCallback(checker, continuation))
            .addOnFailureListener(RequestFailureListener(checker, continuation))

    } catch (e: Exception) {
        Logger.log(LogLevel.ERROR, null, e,
            "Error requesting integrity token ${e.stackTraceToString()}")
        continuation.resume(IntegrityError())
    }
}
