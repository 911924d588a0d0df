/*
 * Pairs a response value with the type it is expected to have.
 */
package app.network

import app.reflection.TypeInfo

data class HttpResponseContainer(
    val expectedType: TypeInfo,
    val response: Any
)
