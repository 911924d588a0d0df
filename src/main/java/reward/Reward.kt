package reward

/**
 * What the store sheet's tabs pick and its buy button buys: a pack, or on the fourth tab a pin plan
 * as the first commit's CropResultAction 1 makes it (the plan's id and price, no counts).
 */
typealias Reward = store.model.StoreItemsDataModel
