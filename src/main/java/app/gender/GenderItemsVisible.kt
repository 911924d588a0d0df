package app.gender

/** The selected tab once the gender options are shown: PageTabContent fades their rows in while it is. */
object GenderItemsVisible
