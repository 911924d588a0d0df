package app.media

/** What a photo pick or capture gives the chat screen: the picked image, or nothing. */
sealed class MediaResult {
    data class Success(val file: Image2) : MediaResult()
    data object Cancelled : MediaResult()
}
