/*
 * Requests one page from the worker's input fetcher, passing the stored timeout and configured
 * page size as Long.
 */
package app.sync6

import app.activity.MessageSyncWorker
import app.session.StickerFetcher
import androidx.work.pageSize

class DelayAction(private val owner: MessageSyncWorker, private val timeout: Long) {

    suspend operator fun invoke(): Any? {
        val fetcher = owner.input as StickerFetcher

        return fetcher.fetchPage(timeout, owner.config.pageSize.toLong())
    }
}
