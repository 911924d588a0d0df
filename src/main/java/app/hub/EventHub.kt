package app.hub

import app.core.ApiService
import auth.contract.SessionProvider
import holder.KoinHolder
import io.ktor.client.HttpClient

/**
 * A Koin single (SingleDefinitions 5; ModuleInitializer registers it as app.cache.MediaCache): the
 * app's HTTP client and ApiService, each looked up on first use (ServiceResolver 28 and 29).
 */
class EventHub : SessionProvider {

    override fun session() = KoinHolder.getKoin()

    val httpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { session().get<HttpClient>() }
    val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { session().get<ApiService>() }
}
