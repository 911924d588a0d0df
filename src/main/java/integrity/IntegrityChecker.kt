package integrity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Play Integrity (Standard API): prepares a token provider for the cloud project, requests tokens
 * bound to a request hash, and keeps the states it reaches in [retryHandler] for the back-off
 * between requests.
 */
class IntegrityChecker(
    private val dispatcher: CoroutineDispatcher,
    val retryHandler: NotificationIntervalTracker,
    private val context: Context,
) : NotificationConfig {

    val integrityManager: StandardIntegrityManager = IntegrityManagerFactory.createStandard(context)

    /** Only one preparation at a time. */
    val mutex = Mutex()

    /** The prepared token provider, handed over by warmUpProvider. */
    val receiverChannel = TokenProviderChannel()

    /** The Google Cloud project number the provider is prepared for. */
    val cloudProjectNumber: Long = CLOUD_PROJECT_NUMBER

    /** The same tracker under the name the gate reads it by. */
    val intervalTracker: NotificationIntervalTracker
        get() = retryHandler

    internal val scope = CoroutineScope(SupervisorJob() + dispatcher)

    fun setTokenProvider(provider: StandardIntegrityManager.StandardIntegrityTokenProvider?) {
        receiverChannel.provider.value = provider
    }

    /** True when no network with internet access is active. */
    fun isOffline(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return true
        return !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Prepares a new token provider for [cloudProjectNumber] and returns how that went. */
    suspend fun integrityCheck(cloudProjectNumber: Long): IntegrityState =
        suspendCoroutine { continuation ->
            scope.launch { prepareToken(this@IntegrityChecker, continuation, cloudProjectNumber) }
        }

    /** Requests a token whose request hash is the SHA-256 of [token] (the request's nonce). */
    suspend fun requestInterval(token: String, continuation: Continuation<IntegrityState>) {
        requestToken(this, continuation, token)
    }

    override suspend fun checkInterval(): IntegrityStatus = checkStatus()

    suspend fun checkStatus(): IntegrityStatus = withContext(dispatcher) {
        when (val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)) {
            ConnectionResult.SUCCESS -> StatusAvailable()
            ConnectionResult.SERVICE_MISSING -> StatusServicesMissing()
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> StatusServicesOutdated()
            else -> StatusUnavailable(result)
        }
    }

    /** Keeps the verdict the server gave on a token, so the gate answers with it from now on. */
    fun reportError(state: IntegrityState) {
        retryHandler.storeVerdict(state)
    }

    override fun reset() {
        retryHandler.clear()
    }

    private companion object {
        // Google Cloud project number used for Play Integrity requests (as in fetchToken)
        const val CLOUD_PROJECT_NUMBER = 0L
    }
}

/** Holds the prepared token provider until the next preparation replaces or clears it. */
class TokenProviderChannel {
    internal val provider = MutableStateFlow<StandardIntegrityManager.StandardIntegrityTokenProvider?>(null)

    suspend fun send(provider: StandardIntegrityManager.StandardIntegrityTokenProvider) {
        this.provider.value = provider
    }

    fun receiveTokenProvider(): StandardIntegrityManager.StandardIntegrityTokenProvider? = provider.value
}
