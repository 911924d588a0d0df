package app.image

/** Encoded image bytes with their format and the decoded bitmap's size. */
data class Image2(
    @JvmField val data: ByteArray,
    @JvmField val format: ImageFormat,
    @JvmField val width: Int,
    @JvmField val height: Int
) {
    /** The encoded bytes, under the name the upload view models read. */
    val bytes: ByteArray get() = data

    /** The file name and MIME type the upload sends these bytes with. */
    val info: app.upload.UploadInfo get() = app.upload.UploadInfo(format)
}
