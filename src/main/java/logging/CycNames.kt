package logging

/** Napier's debug log with a lazy message, under the name the device-data report uses. */
fun devPrint(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) = logDebug(throwable, tag, message)
