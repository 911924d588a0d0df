package qa

/** The Ktor client's plugin builder under its obfuscated name. */
typealias b_2 = io.ktor.client.plugins.api.ClientPluginBuilder<*>
