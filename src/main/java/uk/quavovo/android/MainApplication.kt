package uk.quavovo.android

import android.app.Application
import app.startup.KoinLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The manifest's application class: starts Koin with the Android context and the app's logger
 * before any activity or service asks holder.KoinHolder for it. The code's module objects
 * (ModuleInitializer, FactoryDefinitions… bodies) don't compile yet and are not loaded.
 */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            logger(KoinLogger())
            androidContext(this@MainApplication)
        }
    }
}
