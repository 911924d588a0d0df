package app.items

/** An item of a lazy list; its key identifies it in the list (DefinitionLambda's key lambda). */
interface ListItem {
    val key: Any
}
