/*
 * Turns a received integrity token into a TokenSuccess, records it in the checker's retry handler,
 * then resumes the waiting continuation with it.
 */
package integrity

import com.google.android.play.core.integrity.StandardIntegrityManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import logging.Logger

class TokenSuccessCallback(
    val checker: IntegrityChecker,
    val continuation: Continuation<IntegrityState>
) : (StandardIntegrityManager.StandardIntegrityToken) -> Unit {
  override fun invoke(response: StandardIntegrityManager.StandardIntegrityToken) {
    val token = response.token()

    TokenSuccess(token).apply {
      Logger.debug(tag = "Acme Integrity") { "Integrity token received" }
      // Recorded before resuming, so the retry handler's last state and its time mark reflect this
      // success.
      checker.retryHandler.setState(this)
      continuation.resume(this)
    }
  }
}
