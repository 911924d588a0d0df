package app.chat3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import app.crop2.ImageUploader as AccountSession

/** Uploads [imageBytes] and reports the first response, if there is one. */
fun uploadImageAction(
    session: AccountSession,
    imageBytes: ByteArray,
    onAction: (ViewAction) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    val response = session.uploadBytes(imageBytes, null).firstOrNull()
    if (response != null) {
        // Collection stops at the first response; a flow that completes empty sends no action at
        // all.
        onAction(ImageUploaded(response))
    }
}
