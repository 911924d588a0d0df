package app.ui.screen

/**
 * Helpers that the screens and the resource holders share.
 */
object UiHelpers {
    /** A read-only set holding only [element] (Kotlin's `setOf(element)`). */
    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> = setOf(element)
}
