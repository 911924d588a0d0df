package reward

/** The outcome of one remote read: the data it brought, the failure it met, or still loading. */
sealed class RemoteResult<out T> {
    data class Success<out T>(val data: T) : RemoteResult<T>()

    data class Error(val error: Throwable) : RemoteResult<Nothing>()

    data object Loading : RemoteResult<Nothing>()
}
