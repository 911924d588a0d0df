package app.params

/** DownloadSession's second argument: the view model's scope its upload runs in. */
typealias ExtraParams = kotlinx.coroutines.CoroutineScope
