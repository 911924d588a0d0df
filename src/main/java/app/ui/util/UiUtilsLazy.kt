package app.ui.util

/**
 * Lazy values as the resource holders and SDK helpers build them.
 */
object UiUtils {
    /** Kotlin's `lazy(initializer)`: the initializer runs once, on the first read. */
    @JvmStatic
    fun <T> createUnsafeLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
