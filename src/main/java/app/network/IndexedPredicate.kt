package app.network

import app.route.Route
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url

/**
 * The bearer provider's sendWithoutRequest test (kind 16): the stored token goes out up front only
 * on requests to the app's own backend (the host of [Route.baseUrl]); other hosts never see it.
 */
class IndexedPredicate(val kind: Int) : (HttpRequestBuilder) -> Boolean {
    override fun invoke(request: HttpRequestBuilder): Boolean =
        request.url.host == Url(Route.baseUrl.value).host
}
