package app.image

/** Encoding of an [Image2]'s bytes (ImageCompressionLambda writes WEBP). */
enum class ImageFormat {
    WEBP
}
