package uri

import urimodel.ComponentUri
import urimodel.StringUri
import uripart.PathParts
import uripart.UriPart
import uripart.UriParts

object UriFactory {
    init {
        // Built once when the object is loaded; the instance is not kept.
        val part: UriPart = UriParts.DEFAULT_PART
        // Every component slot after the first receives the same default part.
        ComponentUri(null, part, PathParts.DEFAULT_PATH, part, part)
    }

    fun create(uriString: String): StringUri {
        return StringUri(uriString)
    }
}
