package reward

/** A store pack as the store sheet's tabs list it and its buy button buys it. */
typealias Reward = app.store2.StoreItemsDataDto
