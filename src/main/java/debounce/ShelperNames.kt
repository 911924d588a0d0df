package debounce

typealias Debouncer = app.util.Debouncer

/** Debouncer.debounce under the name putCached uses. */
fun Debouncer.submit(delayMillis: Long, action: () -> Any?) = debounce(delayMillis, action)
