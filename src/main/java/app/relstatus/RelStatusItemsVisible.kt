package app.relstatus

/** The selected tab once the relationship status options are shown: PageTabContent fades their rows in while it is. */
object RelStatusItemsVisible
