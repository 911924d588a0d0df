package app.links

/** What a link in a message opens: a web page, a mail address or a phone number (by its scheme). */
enum class LinkType {
    HYPERLINK,
    MAIL,
    TEL,
}
