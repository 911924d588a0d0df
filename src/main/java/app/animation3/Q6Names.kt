package app.animation3

/** The chat link kinds (app.links) under the name this package's callers use. */
typealias LinkType = app.links.LinkType
