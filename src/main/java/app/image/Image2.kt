package app.image

/** Encoded image bytes with their format and the decoded bitmap's size. */
data class Image2(
    @JvmField val data: ByteArray,
    @JvmField val format: ImageFormat,
    @JvmField val width: Int,
    @JvmField val height: Int
)
