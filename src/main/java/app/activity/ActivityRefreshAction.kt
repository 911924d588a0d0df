package app.activity

/** The block list's collector: each list its cache publishes becomes the items of the paging state. */
class ActivityRefreshAction(private val owner: MessageSyncWorker) : suspend (Any?) -> Unit {
    override suspend fun invoke(items: Any?) = owner.processResult(items)
}
