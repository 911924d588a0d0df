@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package engine

/** The Ktor OkHttp engine's stream error under the name the callers use. */
internal typealias StreamAdapterIOException = io.ktor.client.engine.okhttp.StreamAdapterIOException
