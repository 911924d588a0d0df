package content

import io.ktor.http.ContentType
import io.ktor.http.charset
import java.nio.charset.Charset

/** Ktor's byte-array content under the name the callers use. */
typealias ByteArrayContent = io.ktor.http.content.OutgoingContent.ByteArrayContent

/** Ktor's ContentType.charset(): the charset parameter, or null when none is given. */
fun ContentType.charsetOrNull(): Charset? = charset()
