package app.animation3

/** The link kinds under the name the link click handler uses. */
typealias LinkType = app.links.LinkType
