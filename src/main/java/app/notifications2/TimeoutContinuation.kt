/*
 * Casts the worker's device to Repository and returns the result of its api's fetchWithTimeout for
 * the given timeout.
 */
package app.notifications2

import app.activity.MessageSyncWorker
import app.chat.Repository

suspend fun MessageSyncWorker.awaitTimeout(timeout: Long): Any {
    val timeoutClient = device as Repository
    return timeoutClient.api.fetchWithTimeout(timeout)
}
