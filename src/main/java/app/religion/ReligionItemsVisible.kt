package app.religion

/** The selected tab once the religion options are shown: PageTabContent fades their rows in while it is. */
object ReligionItemsVisible
