package ja

/** The Ktor client under its obfuscated name. */
typealias c_2 = io.ktor.client.HttpClient

/** The Ktor client's engine container under its obfuscated name. */
typealias f_2 = io.ktor.client.HttpClientEngineContainer
