/*
 * A ListAction case that carries a single ItemModel as its value.
 */
package app.selection

import app.search.ItemModel

data class AddItem(val value: ItemModel) : ListAction()
