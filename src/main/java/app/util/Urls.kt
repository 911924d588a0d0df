package app.util

/**
 * A file's URL: [prefix] (an endpoint prefix ending in "/") followed by [path] as is.
 */
fun buildUrl(prefix: String, path: String?): String = prefix + path
