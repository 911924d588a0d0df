package app.serialization

/** Where a local message stands with the server, under the name the upload callers use. */
typealias LoadState = MessageStatus
