package app.async.callbacks

/** The Ktor client under the name the callers use. */
typealias HttpClient = io.ktor.client.HttpClient

/** The Ktor client under its obfuscated name. */
typealias c_2 = io.ktor.client.HttpClient

/**
 * The Ktor client under the name ModuleInitializer's network module registers it by (its
 * definition, DependencyFactory 28, is coreModule's HttpClient single).
 */
typealias NetworkClient = io.ktor.client.HttpClient

/** KoinApplication's allowOverride flag (private in Koin, read by its obfuscated name). */
val org.koin.core.KoinApplication.b: Boolean
    get() = org.koin.core.KoinApplication::class.java.getDeclaredField("allowOverride")
        .apply { isAccessible = true }.getBoolean(this)
