package app.chat

import app.store.StoreRemoteSource

/**
 * The store's repository (SingleDefinitions 17 builds it from the StoreRemoteSource single): the
 * store pages' paging source reads its pages through [api], and the upload screens' presenter and
 * session helper share one instance.
 */
class ThreadRepository(val api: StoreRemoteSource)
