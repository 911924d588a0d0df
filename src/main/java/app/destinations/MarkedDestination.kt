package app.destinations

/** A mark on a navigation destination, which the nav host's content checks on the entry on top. */
interface MarkedDestination
