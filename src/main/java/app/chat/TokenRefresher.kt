/*
 * Calls the remote auth source and keeps the account store and the HTTP client's auth provider in
 * step with the results. Each login-style call maps the response to an AccountModel, clears the
 * token on the client's auth provider, and persists the account only when isReadyForHome holds.
 * The refresh call instead merges new tokens into the account already in the store. The
 * code-sending and code-checking calls only convert the response and never touch the store or the
 * provider.
 */
package app.chat

import app.flow.continuation.AuthRemoteSource
import app.serializers.AccountModel
import app.ui.common.AppUiHelpers
import app.chat.AuthDtoMapper as AppUtils
import holder.KoinHolder as ChatScreens
import auth.AuthBody
import auth.GoogleAuthBody
import auth.refresh.RefreshRequest
import auth.session.SessionRefreshRequest
import auth.verify.VerifyBody
import model.data.BasicResponseDto
import model.data.SuccessResponseDto
import password.PasswordResetRequest
import password.PasswordResetTokenRequest
import io.ktor.client.plugins.auth.authProviders

class TokenRefresher(
    val api: AuthRemoteSource,
    val tokenStore: AccountStateStore
) : Xc.a_2 {

    override fun getKoin(): D.l_2 = ChatScreens.getKoin()

    /**
     * Every AccountModel-returning method follows the same steps, and each always returns the
     * mapped account, stored or not.
     */
    suspend fun refreshAndStore(request: GoogleAuthBody): AccountModel {
        val account = AppUtils.toUiModel(api.requestGoogleLogin(request))
        clearAuthTokens()
        if (account.isReadyForHome()) {
            tokenStore.persistAccountState(account)
        }
        return account
    }

    suspend fun refreshAndStoreByCall(request: AuthBody): AccountModel {
        val account = AppUtils.toUiModel(api.requestLogin(request))
        clearAuthTokens()
        if (account.isReadyForHome()) {
            tokenStore.persistAccountState(account)
        }
        return account
    }

    suspend fun refreshFromSession(request: SessionRefreshRequest): AccountModel {
        val account = AppUtils.toUiModel(api.requestResetPassword(request))
        clearAuthTokens()
        if (account.isReadyForHome()) {
            tokenStore.persistAccountState(account)
        }
        return account
    }

    suspend fun refreshByResponse(request: VerifyBody): AccountModel {
        val account = AppUtils.toUiModel(api.requestVerify(request))
        clearAuthTokens()
        if (account.isReadyForHome()) {
            tokenStore.persistAccountState(account)
        }
        return account
    }

    suspend fun refreshWithStore(request: GoogleAuthBody): AccountModel {
        val account = AppUtils.toUiModel(api.requestFirebaseLogin(request))
        clearAuthTokens()
        if (account.isReadyForHome()) {
            tokenStore.persistAccountState(account)
        }
        return account
    }

    suspend fun updateTokenState(request: RefreshRequest): SuccessResponseDto {
        val response = api.requestRefreshToken(request)
        // The cast throws if the store holds no AccountModel, so a stored account must exist
        // before a refresh.
        val current = tokenStore.accountStateView.value as AccountModel
        val payload = response.payload
        // Only the access token, expiry and refresh token are replaced, and the rest of the stored
        // account is kept.
        tokenStore.persistAccountState(current.withTokens(payload.accessToken, payload.expire, payload.refreshToken))
        clearAuthTokens()
        // The result is built here with fixed values and does not depend on the response body.
        return SuccessResponseDto(message = "Success", statusCode = 200, success = true)
    }

    suspend fun refreshByRequest(request: PasswordResetTokenRequest): BasicResponseDto =
        AppUiHelpers.toDataCopy(api.requestSendCode(request))

    suspend fun refreshToken(request: PasswordResetRequest): BasicResponseDto =
        AppUiHelpers.toDataCopy(api.requestCheckCode(request))

    fun clearAuthTokens() {
        val accountApp = ChatScreens.getKoin()
        // The client is looked up from the Koin root scope on every call, not held in a field.
        val client = (accountApp.scopeRegistry as hd.a_2).rootScope.get(ja.c_2::class, null, null) as ja.c_2
        val providers = client.authProviders.orEmpty()
        // If no provider of this type is registered, the method does nothing.
        val bearerAuth = providers.filterIsInstance<ra.m_2>().firstOrNull()
        if (bearerAuth != null) {
            bearerAuth.clearToken()
        }
    }
}
