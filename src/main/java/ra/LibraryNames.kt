package ra

/** The Ktor client's bearer auth provider under its obfuscated name. */
typealias m_2 = io.ktor.client.plugins.auth.providers.BearerAuthProvider
