package app.language

/** The selected tab once the language options are shown: PageTabContent fades their rows in while it is. */
object LanguageItemsVisible
