@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import app.data.ContentConverterEntry
import app.data.NoOpFormatter
import app.home.HomeViewModel
import app.home.validateTimeout
import app.io.IoDefaults
import app.io.reader.ReaderSource
import app.json.element.JsonOptions
import app.net.components.ComponentEntry
import app.net.converter.JsonConverter
import app.net.plugin.ClientPluginConfig
import app.net.plugin.ContentPolicy
import app.serialization.StickerModel
import app.ui.helpers.buildJsonConfig
import http.ContentTypes
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig as SelectionHolder

/**
 * The capture-free lambdas of the HTTP client set-up and the sticker mapper (branches moved from
 * app.di.ModuleInitializer, same numbers): 17 maps a cache entry to its sticker, 22 the logging
 * block, 23 the JSON content negotiation block, 24 the request timeout block and 25 the JSON
 * options block that 23 builds its formatter with.
 */
class IndexedLambda(
    val arity: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (arity) {
            // Only the entry's value is used and the key is ignored. A value that is not a
            // StickerModel, including null, makes the cast throw.
            17 -> (value as Map.Entry<*, *>).value as StickerModel
            22 -> {
                val clientConfig = value as ClientPluginConfig
                // Both fields are assigned outright, replacing any converter or policy already on
                // this config.
                clientConfig.logger = JsonConverter(0)
                clientConfig.level = ContentPolicy.ALL
                Unit
            }
            23 -> {
                val config = value as SelectionHolder

                // Arity 25 is the options block further down, which sets ignoreUnknownKeys and
                // isLenient on the JsonOptions it is given. The formatter built here carries those
                // two settings.
                val formatter = buildJsonConfig(IndexedLambda(25)::invoke)
                val maxSize = IoDefaults.BUFFER_SIZE
                val targets = ContentTypes.ANY
                val effectiveReader = ReaderSource(formatter)
                val effectiveWriter = targets.match(targets).let { aligned ->
                    if (aligned) NoOpFormatter else ComponentEntry(targets)
                }

                // The reader wraps the formatter built above. The writer is NoOpFormatter when
                // targets matches itself, and a ComponentEntry over targets otherwise.
                val staged = ContentConverterEntry(effectiveReader, targets, effectiveWriter)

                // The entry is only appended to pendingItems here; nothing in this block reads it
                // back.
                config.registrations.add(staged)
                Unit
            }
            24 -> {
                val b = value as HomeViewModel
                val timeout = 30000L
                // 30000 ms is 30 seconds. The value is validated before it is assigned, so if
                // validateTimeout throws, timeoutMillis keeps its previous value.
                HomeViewModel.validateTimeout(timeout)
                b.requestTimeoutMillis = timeout
                Unit
            }
            25 -> {
                val options = value as JsonOptions
                // Both flags are set on whichever JsonOptions object is passed. No other option is
                // touched, so the rest keep whatever value they already had.
                options.ignoreUnknownKeys = true
                options.isLenient = true
                Unit
            }            else -> throw IllegalArgumentException("No lambda $arity")
        }
    }
}
