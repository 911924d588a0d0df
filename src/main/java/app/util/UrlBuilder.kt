package app.util

/**
 * The address of a file on the backend: [prefix] is a file endpoint's URL, which ends with '/',
 * and [path] the file's name or id under it.
 */
fun buildUrl(prefix: String, path: String?): String = prefix + path
