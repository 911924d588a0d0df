package app.chat.remote

import io.ktor.client.content.ProgressListener
import query.QueryConfig

/**
 * Hands the upload progress of a request body to [listener] as a [QueryConfig] of bytes sent and
 * bytes in all (0 when the body's size is not known). [kind] is the listener's kind as the
 * callers number it; every kind gets the same event.
 */
internal class UploadContentOperationProvider(
    private val kind: Int,
    private val listener: (Any?) -> Unit,
) : ProgressListener {
    override suspend fun onProgress(bytesSentTotal: Long, contentLength: Long?) {
        listener(QueryConfig(bytesSentTotal, contentLength ?: 0L))
    }
}
