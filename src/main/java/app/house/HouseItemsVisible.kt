package app.house

/** The selected tab once the house options are shown: PageTabContent fades their rows in while it is. */
object HouseItemsVisible
