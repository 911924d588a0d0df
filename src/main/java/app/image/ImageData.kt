package app.image

/** Result of cropping and compressing a picture (ImageUploader hands it on). */
data class ImageData(val image: Image2)
