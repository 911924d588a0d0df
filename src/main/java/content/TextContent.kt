/*
 * Encodes the text once, using the content type's charset or UTF-8 if it has none, and serves
 * those bytes with a matching length.
 */
package content

import http.ContentType
import http.ResponseStatus
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent.ByteArrayContent

class TextContent(
    val text: String,
    override val contentType: ContentType
) : ByteArrayContent() {
    override val contentLength: Long?
        get() = bytes.size.toLong()

    override val status: ResponseStatus? = null

    /**
     * Built at construction, so bytes() and contentLength always refer to the same array.
     */
    private val bytes = text.toByteArray(contentType.charset() ?: Charsets.UTF_8)

    override fun bytes(): ByteArray = bytes

    override fun toString(): String {
        return "TextContent[$contentType] ${"\"" + text.take(30) + "\""}"
    }
}
