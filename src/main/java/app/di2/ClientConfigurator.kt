/*
 * Configures a Ktor HttpClient through one callable class whose base value picks the config block
 * it fills. Base 0 sets up the whole client and installs plugins, handing new instances with base
 * 1, 2 and 3 to the Auth, DefaultRequest and response-validator blocks. Every instance shares one
 * Koin scope, from which the token helpers, the language manager and the error handler are
 * resolved when those blocks run. The argument is cast to the type its base expects, so a
 * mismatched pair throws ClassCastException.
 */
package app.di2

import app.ads.settings.LanguageManager
import app.common.IndexedLambda
import app.network.IndexedPredicate
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import org.koin.core.scope.Scope
import pa.Y_2
import app.data.h_2
import ta.y_2

class ClientConfigurator(private val container: Scope, val base: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (base) {
            0 -> {
                (p1 as HttpClientConfig<*>).apply {
                    // Makes non-2xx responses throw, so they reach the handler installed with base
                    // 3 as exceptions.
                    expectSuccess = true
                    install(y_2.c, IndexedLambda(22)::invoke)
                    install(h_2.d, IndexedLambda(23)::invoke)
                    install(Y_2.b, IndexedLambda(24)::invoke)
                    install(Auth, ClientConfigurator(container, 1))
                    install(DefaultRequest, ClientConfigurator(container, 2))
                    HttpResponseValidator(ClientConfigurator(container, 3))
                }
            }
            1 -> {
                (p1 as AuthConfig).bearer {
                    loadTokens { TokenFetcher(container).fetch() }
                    refreshTokens { TokenRefresher(container).refresh(this) }
                    sendWithoutRequest(IndexedPredicate(16))
                }
            }
            2 -> {
                (p1 as DefaultRequest.DefaultRequestBuilder).apply {
                    headers.append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    // Resolved from the scope each time a request is built, so a changed language
                    // reaches later requests.
                    headers.append("x-lang", container.get<LanguageManager>().getLanguageCode())
                }
            }
            else -> {
                (p1 as HttpCallValidatorConfig).handleResponseExceptionWithRequest { cause, request ->
                    ResponseErrorHandler(container).handle(cause, request)
                }
            }
        }
    }
}
