package app.net.components

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

/**
 * Ktor content negotiation's default matcher for a registered content type (private in Ktor, so
 * written out here): a content type matches when it matches [pattern].
 */
class ComponentEntry(private val pattern: ContentType) : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean = contentType.match(pattern)
}
