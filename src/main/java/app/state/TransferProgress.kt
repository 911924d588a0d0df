package app.state

/** How far an upload has got (sent of total bytes, with its fraction): status.ProgressState. */
typealias TransferProgress = status.ProgressState
