package store.model

/** A page of store packs as the store pager reads it. */
typealias PagePresentation = app.store2.StoreItemsDto
