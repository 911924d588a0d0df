package app.health

/** The selected tab once the health options are shown: PageTabContent fades their rows in while it is. */
object HealthItemsVisible
