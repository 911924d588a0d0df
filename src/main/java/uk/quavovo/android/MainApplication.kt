package uk.quavovo.android

import android.app.Application
import app.reference.DefaultConfig
import app.startup.KoinLogger
import camera.CameraModule
import common.CommonModule
import di.ApiModule
import di.AppModule
import di.DatabaseHolder
import di.ImageModule
import di.ProfileModule
import di.RepositoryModule
import di.SearchModule
import di.UploadModule
import di.UseCaseModule
import domain.DomainModule
import network.NetworkModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import persistence.PersistenceModule
import storage.StorageModule
import viewmodel.ViewModelModule

/**
 * The manifest's application class: starts Koin with the Android context, the app's logger and
 * the app's modules in the order DispatchLambda's else branch loads them, before any activity or
 * service asks holder.KoinHolder for it. Ads waits for its parts (AdBannerView, the balance
 * states); its body is the only one not loaded.
 * DefaultConfig's module (the WeakHolder single) is one of those DispatchLambda names; which one
 * is not in the code, so it goes last.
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
                StorageModule.module,
                AppModule.module,
                CameraModule.module,
                RepositoryModule.module,
                UseCaseModule.module,
                DatabaseHolder.module,
                DomainModule.module,
                ApiModule.module,
                ProfileModule.module,
                UploadModule.module,
                SearchModule.module,
                ImageModule.module,
                ViewModelModule.module,
                DefaultConfig.defaultConfig
            )
        }
    }
}
