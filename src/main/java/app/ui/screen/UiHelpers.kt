package app.ui.screen

/**
 * Base of the screens' page states (NoneState, UploadPhotoState in app.profile.photo), and the
 * holder of helpers that the screens and the resource holders share.
 */
abstract class UiHelpers {
    companion object {
        /** A read-only set holding only [element] (Kotlin's `setOf(element)`). */
        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> = setOf(element)
    }
}
