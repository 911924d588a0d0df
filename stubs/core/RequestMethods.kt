// Stand-in for the device-fingerprint SDK: the request methods its client tells apart.
package core

import http.HttpMethod

object RequestMethods {
    @JvmField
    val GET: HttpMethod = HttpMethod.GET

    @JvmField
    val POST: HttpMethod = HttpMethod.POST
}
