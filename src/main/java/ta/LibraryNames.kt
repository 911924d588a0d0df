package ta

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.logging.LoggingConfig

/** The Ktor client's logging format under its obfuscated name. */
typealias j_2 = io.ktor.client.plugins.logging.LoggingFormat

/** The Ktor client's logging settings under their obfuscated name. */
typealias i_2 = io.ktor.client.plugins.logging.LoggingConfig

/** The Ktor client's logging plugin under its obfuscated holder name. */
object y_2 {
    @JvmField
    val c: ClientPlugin<LoggingConfig> = io.ktor.client.plugins.logging.Logging
}
