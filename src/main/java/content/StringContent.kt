/*
 * Wraps a string value as outgoing content that carries the given headers.
 */
package content

import http.Headers

class StringContent(
    val value: String,
    block: () -> Unit = {},
    headers: Headers = Headers.Empty,
): OutgoingContent(headers)
