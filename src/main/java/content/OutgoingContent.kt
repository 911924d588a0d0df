package content

import http.Headers

/**
 * Content sent with a request: the headers that go with it (Headers.Empty by default).
 */
abstract class OutgoingContent(val headers: Headers = Headers.Empty)
