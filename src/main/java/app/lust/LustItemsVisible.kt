package app.lust

/** The selected tab once the lust options are shown: PageTabContent fades their rows in while it is. */
object LustItemsVisible
