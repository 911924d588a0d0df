package app.store2

import app.store.StoreRemoteSource

/** One page of store items of a type, under the name the store pages' paging source calls it by. */
suspend fun StoreRemoteSource.fetchPage(page: Int, type: String): StoreItemsDto = loadStoreItems(page, type)
