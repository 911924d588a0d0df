package uk.quavovo.android

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import app.appearance.DarkTheme
import app.appearance.LightTheme
import app.appearance.ThemeMode

/**
 * The main thread's message queue as the activities use it: what they enqueue runs on the UI
 * thread after the current message, not inside the flow collector that enqueued it.
 */
class MainQueue(private val handler: Handler) {
    fun enqueue(message: Runnable) {
        handler.post(message)
    }
}

/** The queue of the main looper (the activities' UI thread). */
fun provideQueue2(): MainQueue = MainQueue(Handler(Looper.getMainLooper()))

/**
 * The theme chosen in the settings (AdSettingsComposable.buildFlow emits it as a ThemeMode),
 * applied as the app's night mode: dark and light force it, the system theme follows the device.
 */
class AdRequestMessage(private val theme: ThemeMode) : Runnable {
    override fun run() {
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                is DarkTheme -> AppCompatDelegate.MODE_NIGHT_YES
                is LightTheme -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}

/**
 * The ads switch that the remote ad settings turn off: once off, loadImpressions starts no ad
 * SDK for the rest of the process.
 */
object Impressions {
    @Volatile
    var adsDisabled: Boolean = false
        private set

    fun disableAds() {
        adsDisabled = true
    }
}
