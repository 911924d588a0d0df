package requests

/** A new Ktor request builder aimed at [urlString], under the name RemoteSettingsSource uses. */
fun apiRequest(urlString: String): io.ktor.client.request.HttpRequestBuilder = app.util.buildRequest(urlString)
