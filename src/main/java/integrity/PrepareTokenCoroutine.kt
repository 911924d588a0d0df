/*
 * Prepares a Play Integrity token provider while holding the checker's mutex. It resumes the
 * continuation with Offline when the checker reports being offline, or with IntegrityError when
 * starting the request throws. Otherwise the success and failure listeners receive the
 * continuation and resume it later.
 */
package integrity

import com.google.android.play.core.integrity.StandardIntegrityManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.sync.withLock
import logging.LogLevel
import logging.Logger

internal suspend fun prepareToken(
    checker: IntegrityChecker,
    continuation: Continuation<IntegrityState>,
    cloudProjectNumber: Long
) {
    Logger.debug(tag = "Acme Integrity") { "Preparing integrity token provider" }
    // The lock keeps concurrent preparations from interleaving their clear and request steps.
    checker.mutex.withLock {
        // Cleared first, so an offline or failed attempt leaves no provider set.
        checker.setTokenProvider(null)

        if (checker.isOffline()) {
            continuation.resume(Offline())
            return@withLock
        }

        try {
            checker.integrityManager
                .prepareIntegrityToken(
                    StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                        .setCloudProjectNumber(cloudProjectNumber)
                        .build()
                )
                .addOnSuccessListener(PrepareSuccessListener(checker, continuation))
                .addOnFailureListener(PrepareFailureListener(continuation, checker))
        } catch (e: Exception) {
            Logger.log(LogLevel.ERROR, null, e, "Prepare integrity error ${e.stackTraceToString()}")
            continuation.resume(IntegrityError())
        }

    }

}
