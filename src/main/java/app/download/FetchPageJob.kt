package app.download

internal class FetchPageJob(
    private val session: DownloadSession,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val data = session.data
        // Always hand over one file; an empty one when there is no data.
        val fileBytes = arrayOf(data?.bytes ?: ByteArray(0))
        // Without data, disposition and MIME type become empty strings, paired with the empty file
        // above.
        val disposition = if (data != null) data.info.primary else ""
        val mimeType = if (data != null) data.info.secondary else ""
        val onProgress = DispatchLambda(session, 11)
        return session.service.uploadFiles(
            session.title, session.message, fileBytes, disposition, mimeType, onProgress,
        )
    }
}
