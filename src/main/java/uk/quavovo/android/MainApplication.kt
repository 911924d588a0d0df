package uk.quavovo.android

import android.app.Application
import app.startup.KoinLogger
import camera.CameraModule
import common.CommonModule
import di.ApiModule
import di.AppModule
import di.DatabaseHolder
import di.RepositoryModule
import network.NetworkModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import persistence.PersistenceModule

/**
 * The manifest's application class: starts Koin with the Android context, the app's logger and
 * the app's modules in the order DispatchLambda's else branch loads them, before any activity or
 * service asks holder.KoinHolder for it. Only the modules whose bodies compile are loaded yet:
 * Storage, UseCase, Domain, Profile, Upload, Search, Image, Ads and ViewModel wait for their parts.
 */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            logger(KoinLogger())
            androidContext(this@MainApplication)
            modules(
                CommonModule.module,
                PersistenceModule.module,
                NetworkModule.module,
                AppModule.module,
                CameraModule.module,
                RepositoryModule.module,
                DatabaseHolder.module,
                ApiModule.module
            )
        }
    }
}
