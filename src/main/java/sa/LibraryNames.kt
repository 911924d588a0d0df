package sa

/** The Ktor client's content negotiation settings under their obfuscated name. */
typealias b_2 = io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
