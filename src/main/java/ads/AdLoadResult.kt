package ads

/** How loading a house ad's content ended; AdLoadCoroutine runs its onLoaded only on [Success]. */
sealed class AdLoadResult<out T> {
    /** The content was loaded: [value]. */
    class Success<T>(val value: T) : AdLoadResult<T>()
}

/** Where AdLoadCoroutine loads a house ad's content from. */
interface ImageSource {
    suspend fun load(request: ImageRequest): AdLoadResult<String>
}

/** The request for a house ad's image (Coil's, as ImageAdLoader takes it). */
typealias ImageRequest = coil3.request.ImageRequest
