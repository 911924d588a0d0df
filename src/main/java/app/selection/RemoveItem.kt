/*
 * A ListAction case holding a single ItemModel, with the same shape as AddItem.
 */
package app.selection

import app.search.ItemModel

data class RemoveItem(val value: ItemModel) : ListAction()
