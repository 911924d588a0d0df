package app.download

typealias ProgressEvent = query.QueryConfig

/** The upload's file name and MIME type, in the order the ticket upload takes them. */
val app.upload.UploadInfo.primary: String get() = fileName
val app.upload.UploadInfo.secondary: String get() = mimeType

/** The session's result flow, as its progress callback names it. */
internal val DownloadSession.uploadState get() = stateFlow
