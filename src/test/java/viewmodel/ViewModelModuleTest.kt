package viewmodel

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.account.DeviceInfoUpdater
import app.actions.SnackbarState
import app.auth.ui.AuthViewModel
import app.camera.settings.CameraSettingsViewModel
import app.notifications.NotificationsViewModel
import backend.Served
import backend.freshUiDispatcher
import backend.withoutInfiniteAnimations
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.quavovo.android.MainActivity

/**
 * The started program's Koin builds the view models the scenes ask it for by class, each time a new
 * one: those no job test gets from it (the notifications screen's; the smoking page's, the base profile page's; the sign-in screen's, which
 * AuthViewModelTest builds signed out on an offline integrity probe).
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelModuleTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Served

    @After
    fun stop() = stopKoin()

    @Test
    fun theScenesViewModelsAreBuilt() {
        // Registered only by modules still out (AdsModule; FactoryDefinitions 12).
        loadKoinModules(module {
            single { SnackbarState() }
        })
        // The Firebase app the sign-in helper's Apple source (Firebase Auth) is made on.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("vm").setApiKey("key").build())
        }
        freshUiDispatcher()
        withoutInfiniteAnimations()
        Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val koin = GlobalContext.get()

        assertNotSame(koin.get<NotificationsViewModel>(), koin.get<NotificationsViewModel>())
        assertNotSame(koin.get<AuthViewModel>(), koin.get<AuthViewModel>())
        assertNotSame(koin.get<CameraSettingsViewModel>(), koin.get<CameraSettingsViewModel>())
        assertNotSame(koin.get<app.profile4.ProfileViewModel>(), koin.get<app.profile4.ProfileViewModel>())
    }
}
