@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data

/** Ktor content negotiation's converter registration under the name the callers use. */
internal typealias ContentConverterEntry = io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig.ConverterRegistration

/** Ktor content negotiation's JSON content type matcher under the name the callers use. */
typealias NoOpFormatter = io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher

/** The Ktor client's content negotiation plugin under its obfuscated holder name. */
object h_2 {
    @JvmField
    val d: io.ktor.client.plugins.api.ClientPlugin<io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig> =
        io.ktor.client.plugins.contentnegotiation.ContentNegotiation
}
