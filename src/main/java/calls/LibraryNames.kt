package calls

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.observer.wrapWithContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI

/** A copy of [call] whose response body is read from [block]. */
@OptIn(InternalAPI::class)
fun wrapWithContent(call: HttpClientCall, block: () -> ByteReadChannel): HttpClientCall = call.wrapWithContent(block)
