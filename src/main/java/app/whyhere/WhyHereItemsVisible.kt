package app.whyhere

/** The selected tab once the why-here options are shown: PageTabContent fades their rows in while it is. */
object WhyHereItemsVisible
