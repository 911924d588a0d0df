package app.header

/**
 * A credentials header value: the scheme [name] and what follows it. [format] renders the value
 * as it goes into the header.
 */
public abstract class HeaderValue(public val name: String) {
    public abstract fun format(): String

    override fun toString(): String = format()
}

/** token68 (RFC 7235): letters, digits and -._~+/ followed by optional '=' padding. */
internal val token68Pattern = "[a-zA-Z0-9\\-._~+/]+=*".toRegex()
