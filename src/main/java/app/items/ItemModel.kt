package app.items

/** An item a list's sheet acts on. */
data class ItemModel(val id: String)
