package app.drink

/** The selected tab once the drink options are shown: PageTabContent fades their rows in while it is. */
object DrinkItemsVisible
