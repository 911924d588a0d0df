package app.async.callbacks

import io.ktor.client.HttpClientEngineContainer
import io.ktor.client.engine.HttpClientEngineFactory

/** HttpClientEngineContainer.factory, as the callers name it. */
fun HttpClientEngineContainer.a(): HttpClientEngineFactory<*> = factory
