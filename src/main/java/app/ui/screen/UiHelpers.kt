package app.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Base of the screens' page states (NoneState, UploadPhotoState in app.profile.photo), and the
 * holder of helpers that the screens and the resource holders share.
 */
abstract class UiHelpers {
    companion object {
        /** A read-only set holding only [element] (Kotlin's `setOf(element)`). */
        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> = setOf(element)

        /** The empty loading card ([app.camera.ui.showEmptyCard]); a null [modifier] takes its default. */
        @Composable
        fun showEmptyCard(modifier: Modifier?) = app.camera.ui.showEmptyCard(modifier ?: Modifier.fillMaxWidth())
    }
}
