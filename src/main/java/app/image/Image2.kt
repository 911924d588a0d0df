package app.image

/** Encoded image bytes with their format and the decoded bitmap's size. */
data class Image2(
    val data: ByteArray,
    val format: ImageFormat,
    val width: Int,
    val height: Int
)
