/*
 * Suspend function object that returns fetchDetails for one page from the service of the owner's
 * input, cast to ChatRepository2.
 */
package app.activity

import app.chat.ChatRepository2

class ActivityFetchCoroutine(
    private val owner: MessageSyncWorker,
    private val pageNumber: Long?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val didService = (owner.input as ChatRepository2)
            .service
        // A null pageNumber throws here.
        val page = pageNumber!!
        return didService.fetchDetails(page)
    }
}
