package app.othergender

/** The selected tab once the looking-for options are shown: PageTabContent fades their rows in while it is. */
object OtherGenderItemsVisible
