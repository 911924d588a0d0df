package app.util

/**
 * A file's address under an endpoint prefix: the prefix followed by the path as is (a null path
 * is written "null", as a string template would).
 */
fun prefixed(prefix: String, path: String?): String = "$prefix$path"
