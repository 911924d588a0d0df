package app.upload

import app.image.ImageFormat

/** How an encoded image is named in an upload: its file name and MIME type (image.webp, image/webp). */
data class UploadInfo(val fileName: String, val mimeType: String) {
    constructor(format: ImageFormat) : this("image." + format.name.lowercase(), "image/" + format.name.lowercase())
}
