package app.model

/** A chosen entry of the selection screen. */
typealias SelectedItem = app.search.ItemModel
