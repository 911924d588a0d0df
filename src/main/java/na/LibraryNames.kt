package na

/** The Ktor client's engine factory under its obfuscated name. */
typealias a_2 = io.ktor.client.engine.HttpClientEngineFactory<*>

/** Ktor's OkHttp engine under its obfuscated name. */
typealias f_2 = io.ktor.client.engine.okhttp.OkHttpEngine
