package app.store2

import app.store.StoreRemoteSource

/** One page of store items of a type, under the name the store pages' paging source calls it by. */
suspend fun StoreRemoteSource.fetchPage(page: Int, type: String): StoreItemsDto = loadStoreItems(page, type)

// A store page under the names the store pager reads.
val StoreItemsDto.items: List<StoreItemsDataDto> get() = data.filterNotNull()
val StoreItemsDto.pageSize: Int get() = limit
val StoreItemsDto.lastPage: Int get() = pages
val StoreItemsDto.currentPage: Int get() = page
val StoreItemsDto.totalItems: Int get() = totalDocs
