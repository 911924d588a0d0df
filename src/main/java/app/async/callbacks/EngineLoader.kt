/*
 * Chooses the HTTP client engine factory once, when the companion initialises, from a fixed list
 * holding only an OkHttpEngineContainer.
 */
package app.async.callbacks

import io.ktor.client.engine.okhttp.OkHttpEngineContainer
import java.util.ServiceConfigurationError

abstract class EngineLoader {
    companion object {
        @JvmField
        val engineFactory: na.a_2

        init {
            val iterator = try {
                listOf<ja.f_2>(
                    OkHttpEngineContainer(),
                ).iterator()
            } catch (cause: Throwable) {
                // Failures while building the list become ServiceConfigurationError and keep the
                // cause.
                throw ServiceConfigurationError(cause.message, cause)
            }
            // A missing container or a null factory makes error throw IllegalStateException.
            engineFactory = iterator
                .asSequence()
                .firstOrNull()
                ?.factory
                ?: error("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html")
        }
    }
}
