@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pa

import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.ClientPlugin

/** The Ktor client's timeout plugin under its obfuscated holder name. */
object Y_2 {
    @JvmField
    val b: ClientPlugin<HttpTimeoutConfig> = io.ktor.client.plugins.HttpTimeout
}

/** The Ktor client's plugin interface under its obfuscated name. */
typealias B_2 = io.ktor.client.plugins.HttpClientPlugin<*, *>

/** The Ktor client's timeout settings under their obfuscated name. */
typealias V_2 = io.ktor.client.plugins.HttpTimeoutConfig

/** The Ktor client's response validator settings under their obfuscated name. */
typealias t_2 = io.ktor.client.plugins.HttpCallValidatorConfig

/** The Ktor client's plain text settings under their obfuscated name. */
typealias D_2 = io.ktor.client.plugins.HttpPlainTextConfig

/** The Ktor client's plugin attributes under their obfuscated holder name. */
object C_2 {
    @JvmField
    val a: io.ktor.util.AttributeKey<io.ktor.util.Attributes> = io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
}
