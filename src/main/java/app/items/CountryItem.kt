package app.items

/** A picker's entry shown by its title (ItemsLambda's variant 1 rows); the picked one is told by its id. */
data class CountryItem(val id: String, val title: String)
