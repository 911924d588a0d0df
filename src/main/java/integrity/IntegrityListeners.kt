package integrity

import com.google.android.play.core.integrity.StandardIntegrityException
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.model.StandardIntegrityErrorCode
import kotlinx.coroutines.launch
import security.hash.Sha256Util
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The request hash Play Integrity binds a token to: the lowercase hex SHA-256 of this string. */
internal fun String.sha256(): String = Sha256Util.sha256Hex(this)

/** A failure of the integrity API as a state. */
internal fun Exception.toIntegrityState(): IntegrityState {
    val code = (this as? StandardIntegrityException)?.errorCode ?: return IntegrityError()
    return when (code) {
        StandardIntegrityErrorCode.NETWORK_ERROR -> Offline()
        StandardIntegrityErrorCode.APP_NOT_INSTALLED,
        StandardIntegrityErrorCode.APP_UID_MISMATCH -> AppNotRecognized()
        StandardIntegrityErrorCode.API_NOT_AVAILABLE,
        StandardIntegrityErrorCode.PLAY_STORE_NOT_FOUND,
        StandardIntegrityErrorCode.PLAY_STORE_VERSION_OUTDATED,
        StandardIntegrityErrorCode.PLAY_SERVICES_NOT_FOUND,
        StandardIntegrityErrorCode.PLAY_SERVICES_VERSION_OUTDATED,
        StandardIntegrityErrorCode.CANNOT_BIND_TO_SERVICE -> PlayServicesMissing()
        else -> IntegrityError()
    }
}

/** The provider is prepared: it is handed to the channel, and preparing ends pending. */
class PrepareSuccessListener(
    val checker: IntegrityChecker,
    val continuation: Continuation<IntegrityState>
) : (StandardIntegrityManager.StandardIntegrityTokenProvider) -> Unit {
    override fun invoke(provider: StandardIntegrityManager.StandardIntegrityTokenProvider) {
        checker.scope.launch {
            warmUpProvider(checker, provider)
            continuation.resume(PendingState())
        }
    }
}

/** Preparing failed: the failure is recorded (it lengthens the next back-off) and returned. */
class PrepareFailureListener(
    val continuation: Continuation<IntegrityState>,
    val checker: IntegrityChecker
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        val state = error.toIntegrityState()
        checker.retryHandler.setState(state)
        continuation.resume(state)
    }
}

/**
 * Requesting a token failed: the failure is recorded and returned. An invalid provider is dropped,
 * so the next request prepares a new one.
 */
class RequestFailureListener(
    val checker: IntegrityChecker,
    val continuation: Continuation<IntegrityState>
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        if ((error as? StandardIntegrityException)?.errorCode ==
            StandardIntegrityErrorCode.INTEGRITY_TOKEN_PROVIDER_INVALID
        ) {
            checker.setTokenProvider(null)
        }
        val state = error.toIntegrityState()
        checker.retryHandler.setState(state)
        continuation.resume(state)
    }
}
