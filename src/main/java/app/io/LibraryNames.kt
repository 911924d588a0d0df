package app.io

/** Okio's buffered source under the name the callers use. */
typealias BufferedSource = okio.BufferedSource
