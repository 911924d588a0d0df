/*
 * Crops the bytes through the uploader, takes the flow's first value, and sends it to onResult as
 * a FeatureCloseEvent.
 */
package app.feature2

import app.crop.CropOption
import kotlinx.coroutines.flow.firstOrNull as firstValueOrNull
import app.crop2.ImageUploader

suspend fun parseBytesCoroutine(
    parser: ImageUploader,
    data: ByteArray,
    onResult: PhotoUploadViewModel,
) {
    val bitmap = parser.process(
        data,
        CropOption(true)
    ).firstValueOrNull()
    // A flow that ends empty gives null, and then no event is sent.
    bitmap?.let { FeatureCloseEvent(it) }?.let(onResult::onEvent)
}
