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
}
