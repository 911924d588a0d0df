package C

typealias M_2 = androidx.camera.core.InitializationException
typealias t_2 = androidx.camera.core.CameraUnavailableException

/** Koin's ClosedScopeException under its obfuscated name. */
typealias n_2 = org.koin.core.error.ClosedScopeException

/** androidx.browser's CustomTabsIntent.Builder (a = build). */
typealias X_2 = androidx.browser.customtabs.CustomTabsIntent.Builder
