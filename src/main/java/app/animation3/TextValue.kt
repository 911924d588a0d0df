/*
 * Pairs an A_2 value with an optional ErrorInfo; text reads the plain text of its annotatedString.
 */
package app.animation3

import B1.A_2
import http.ErrorInfo

data class TextValue(
    val value: A_2,
    val error: ErrorInfo? = null,
) {
    constructor() : this(value = A_2(""), error = null)

    val text: String
        get() = this.value.annotatedString.text
}
