package app.pet

/** The selected tab once the pet options are shown: PageTabContent fades their rows in while it is. */
object PetItemsVisible
