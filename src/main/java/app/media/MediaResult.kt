package app.media

/** What a photo pick or capture gives the chat screen; a successful one carries the image. */
sealed class MediaResult {
    data class Success(val file: Image2) : MediaResult()
}
