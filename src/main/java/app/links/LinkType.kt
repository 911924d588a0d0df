package app.links

/**
 * The kind of link a tapped URL annotation in a chat message holds, by its prefix: http or www
 * opens in the browser, mailto writes a mail, tel dials.
 */
enum class LinkType {
    HYPERLINK,
    MAIL,
    TEL,
}
