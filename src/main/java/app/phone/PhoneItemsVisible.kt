package app.phone

/** The selected tab once the phone options are shown: PageTabContent fades their rows in while it is. */
object PhoneItemsVisible
