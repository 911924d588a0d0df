package app.di2

import app.account.CacheComponent
import app.actions3.NavigationViewModel
import app.data.remote.dto.auth.refresh.RefreshTokenDto
import app.data.remote.dto.auth.refresh.RefreshTokenRequest
import app.routes.Endpoint
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.auth.AuthCircuitBreaker
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.scope.Scope

class TokenRefresher(private val container: Scope) {
    /**
     * Обновляет токены POST-запросом и сохраняет их в состоянии аккаунта через CacheComponent.
     * При ответе 401 очищает состояние аккаунта; при любой ошибке возвращает пустой токен.
     */
    suspend fun refresh(params: RefreshTokensParams): BearerTokens {
        val cache = container.get<CacheComponent>().component
        try {
            val response = params.client.post(Endpoint.REFRESH_TOKEN.path) {
                // The refresh token is read from the current account state when the request is
                // built.
                val currentAccount = cache.currentState()
                val tokenRequest = RefreshTokenRequest(currentAccount.refreshToken)
                setBody(tokenRequest)
                // Marks this request so the Auth plugin does not add tokens or refresh on it,
                // avoiding recursive refreshes.
                attributes.put(AuthCircuitBreaker, Unit)
            }
            val tokenResponse = response.body<RefreshTokenDto>()
            val jwtData = tokenResponse.data
            // The new tokens are stored first and then read back from the cache, so the returned
            // tokens match the saved state.
            cache.handleState(
                cache.currentState().copy(
                    accessToken = jwtData.accessToken,
                    expire = jwtData.expire,
                    refreshToken = jwtData.refreshToken,
                )
            )
            val accessToken = cache.currentState().accessToken
            val refreshToken = cache.currentState().refreshToken
            return BearerTokens(accessToken, refreshToken)
        } catch (e: ClientRequestException) {
            // Ошибка авторизации (401): принудительно очищаем состояние аккаунта
            if (e.response.status == HttpStatusCode.Unauthorized) {
                // Only a 401 clears the account state. Other client errors keep it unchanged.
                val signedIn = cache.currentState().isLoggedIn()
                cache.refresh()
                // A session signed out here goes back to the start (its splash, signed out, offers
                // the sign-in again), unless the app is already on an entry screen.
                val navigation = container.get<NavigationViewModel>()
                if (signedIn && !navigation.isOnboardingRoute()) navigation.navigateToStart()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Ошибка сети/парсинга: игнорируем и возвращаем пустой токен
        }
        return BearerTokens("", "")
    }
}
