package uk.quavovo.android

import org.robolectric.shadows.ShadowServiceManager

/**
 * The application Robolectric starts in tests (its `Test` + manifest class name): MainApplication,
 * with kotlinx-coroutines-test told not to take the uncaught failures of coroutines that no test
 * started as the next test's own (its switch is internal, hence the reflection). Every test starts
 * a program in this one JVM, and a program's GlobalScope work (the chat's admin-chat poll, 1 s after
 * its socket connects) can outlive its test and fail against the next test's Koin.
 *
 * The host has no system credential service: Robolectric's stand-in binder for it answers no call,
 * so it is declared missing, and Credential Manager takes the provider the manifest names (the Google
 * account service's stand-in in stubs/), as it does on a device without that service.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        Class.forName("kotlinx.coroutines.test.TestScopeKt").getMethod("setCatchNonTestRelatedExceptions", Boolean::class.javaPrimitiveType).invoke(null, false)
        ShadowServiceManager.setServiceAvailability(CREDENTIAL_SERVICE, false)
        super.onCreate()
    }
}
