package app.entries

/** A picker's entry shown by its label (ItemsLambda's rows past variant 2); the picked one is told by its id. */
data class EntryItem(val id: String, val label: String)
