/*
 * Waits 100 milliseconds, then runs ClearSelectionJob for the view model on the main dispatcher
 * with no continuation.
 */
package app.gallery3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedLaunchCoroutine(
    private val viewModel: PhotoGalleryViewModel
) {
    suspend operator fun invoke() {
        delay(100)

        withContext(Dispatchers.Main) {
            ClearSelectionJob(viewModel, null).invoke(this, null)
        }
    }
}
