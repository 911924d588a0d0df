package image

/** A picked photo as the uploader prepared it (app.image.ImageData), under the name the chat screen's steps use. */
typealias ImageData = app.image.ImageData
