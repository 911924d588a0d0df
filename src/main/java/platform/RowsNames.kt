package platform

/** The coroutine scope a click launches on. */
typealias Launcher = kotlinx.coroutines.CoroutineScope
