/*
 * Suspends only to call hide on the given uploader, nothing more.
 */
package app.photoupload

import app.ui.lambda.V1_2

suspend fun uploadPhotoCoroutine(photoUploader: V1_2) {
  photoUploader.hide()
}
