package app.account

import app.api.ApiService
import app.chat.TokenRefresher
import app.connectivity.NetworkChecker
import integrity.NotificationConfig
import app.retry.RetryPolicy
import device.DeviceIdProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CacheComponent(
    tokenRefresher: TokenRefresher,
    networkChecker: NetworkChecker,
    apiService: ApiService,
    notificationConfig: NotificationConfig,
    deviceIdProvider: DeviceIdProvider,
) : KoinComponent {

    /**
     * This is resolved from Koin at construction, so DeviceInfoUpdater must be registered before
     * this component is created.
     */
    val deviceInfoUpdater = get<DeviceInfoUpdater>()

    /** The account state the token refresh and the sign-in screen read and write. */
    val component: DeviceInfoUpdater
        get() = deviceInfoUpdater
    /**
     * The three repositories share every dependency and differ only in the last argument: 2, 1 and
     * 0.
     */
    val firstAccountRepository = AccountRepository(deviceIdProvider, tokenRefresher, apiService, 2)
    val secondAccountRepository = AccountRepository(deviceIdProvider, tokenRefresher, apiService, 1)
    val thirdAccountRepository = AccountRepository(deviceIdProvider, tokenRefresher, apiService, 0)

    /**
     * Each factory is a distinct instance over the same tokenRefresher and apiService.
     */
    val firstAuthFlowFactory = AuthFlowFactory(tokenRefresher, apiService)
    val secondAuthFlowFactory = AuthFlowFactory(tokenRefresher, apiService)
    val thirdAuthFlowFactory = AuthFlowFactory(tokenRefresher, apiService)
    val fourthAuthFlowFactory = AuthFlowFactory(tokenRefresher, apiService)
    val fifthAuthFlowFactory = AuthFlowFactory(tokenRefresher, apiService)

    /** The session refresh the splash screen runs (refreshToken). */
    val tokenRepository: AuthFlowFactory
        get() = firstAuthFlowFactory
    val firstNotificationGate = NotificationGate(notificationConfig, networkChecker)
    val secondNotificationGate = NotificationGate(notificationConfig, networkChecker)
    val retryPolicy = RetryPolicy(notificationConfig, 25)

    /** The sign-in screen's calls (AuthViewModel): the code e-mails (sign-up and password reset). */
    val codeSender: AuthFlowFactory
        get() = secondAuthFlowFactory

    /** The Play Integrity verdict for a request's nonce, once the network check passes. */
    val integrityVerifier: NotificationGate
        get() = firstNotificationGate

    /** Whether the integrity check can run on this device (Play services). */
    val integrityChecker: NotificationGate
        get() = secondNotificationGate

    /** The sign-up and code requests' bodies (AuthSubmitCoroutine, VerificationCodeSender). */
    val accountRepository: AccountRepository
        get() = firstAccountRepository

    /** E-mail sign-in (the AuthBody with its integrity token). */
    val login: AccountRepository
        get() = thirdAccountRepository

    /** The new password confirmed with the e-mailed code. */
    val registration: AccountRepository
        get() = secondAccountRepository

    /** An e-mailed code checked for its purpose. */
    val verification: AuthFlowFactory
        get() = thirdAuthFlowFactory

    /** Where the server's integrity errors are reported. */
    val integrityReporter: RetryPolicy
        get() = retryPolicy
}
