package app.photoupload

import app.ui.lambda.V1_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [uploadPhotoCoroutine] as the block the attach sheet's launcher (app.chat2.LaunchCompletionRunner) starts. */
class UploadPhotoCoroutine(
    private val photoUploader: V1_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        uploadPhotoCoroutine(photoUploader)
    }
}
