package app.smoke

/** The selected tab once the smoking options are shown: PageTabContent fades their rows in while it is. */
object SmokeItemsVisible
