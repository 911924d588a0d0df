package uk.quavovo.android

import android.app.Application
import app.async.callbacks.DispatchLambda
import org.koin.core.context.startKoin

/**
 * The manifest's application class: starts Koin before any activity or service asks
 * holder.KoinHolder for it, handing the KoinApplication to its start lambda, R8-merged into
 * app.async.callbacks.DispatchLambda as the `else` branch (29, the first index after its cases):
 * the Android context, the app's logger, DefaultConfig's module (xd.i_2.a) and the app's module
 * objects.
 */
open class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin { DispatchLambda(this@MainApplication, 29).invoke(this) }
    }
}
