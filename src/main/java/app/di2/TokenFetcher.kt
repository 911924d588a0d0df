/*
 * Builds the bearer tokens that the Ktor Auth plugin loads, reading the access and refresh tokens
 * from the current state of the DeviceInfoUpdater in the Koin scope, and logs only whether the
 * access token is non-empty.
 */
package app.di2

import app.account.DeviceInfoUpdater
import app.logging.Logger2
import io.ktor.client.plugins.auth.providers.BearerTokens
import org.koin.core.scope.Scope

/**
 * Отвечает за получение токена доступа из DI-контейнера (DeviceInfoUpdater) и возврат его для авторизации запросов.
 */
class TokenFetcher(private val container: Scope) {
    suspend fun fetch(): BearerTokens {
        val deviceInfoUpdater = container.get<DeviceInfoUpdater>()
        val accessToken = deviceInfoUpdater.currentState().accessToken
        Logger2.log { "Access token loaded: ${accessToken.isNotEmpty()}" }
        val accessToken2 = deviceInfoUpdater.currentState().accessToken
        val refreshToken = deviceInfoUpdater.currentState().refreshToken
        return BearerTokens(accessToken2, refreshToken)
    }
}
