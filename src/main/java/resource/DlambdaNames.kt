@file:Suppress("UNUSED_TYPEALIAS_PARAMETER")

package resource

/** The result family's "under way" value, generic where its callers name it. */
typealias Loading<T> = app.result.DismissEvent

/** How far an upload has got (sent of total bytes, with its fraction). */
typealias Progress = app.state.TransferProgress
