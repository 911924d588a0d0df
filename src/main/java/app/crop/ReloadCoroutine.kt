/*
 * Emits request, which may be null, into cropper.eventFlow when invoked, suspending until emit
 * returns.
 */
package app.crop

import Kb.F_2
import app.crop2.ImageUploader
import app.image.ImageData

internal class ReloadCoroutine(
    private val cropper: ImageUploader,
    private val request: ImageData?,
) {
    suspend operator fun invoke(scope: F_2) {
        val events = cropper.eventFlow
        events.emit(request)
    }
}
