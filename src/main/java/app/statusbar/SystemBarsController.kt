package app.statusbar

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.view.WindowCompat
import java.lang.ref.WeakReference

/**
 * Sets the system bars' appearance on the activity in front: light bars carry dark icons. Koin holds
 * one instance; it follows the started activities through the application's lifecycle callbacks, so
 * an activity started later gets the last appearance set.
 */
class SystemBarsController(application: Application) {
    private var activity: WeakReference<Activity>? = null
    private var lightBars: Boolean? = null

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                this@SystemBarsController.activity = WeakReference(activity)
                apply()
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (this@SystemBarsController.activity?.get() === activity) {
                    this@SystemBarsController.activity = null
                }
            }
        })
    }

    fun setLightBars(light: Boolean) {
        lightBars = light
        apply()
    }

    private fun apply() {
        val light = lightBars ?: return
        val window = activity?.get()?.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = light
        controller.isAppearanceLightNavigationBars = light
    }
}
