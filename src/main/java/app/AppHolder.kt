package app

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * The activity the app runs in, for code that needs one: MainActivity attaches itself when it is
 * created, and it is forgotten again when it is destroyed. Held weakly, so it never keeps a
 * destroyed activity alive.
 */
object AppHolder {
    private var reference: WeakReference<Activity>? = null

    val activity: Activity?
        get() = reference?.get()

    fun attach(activity: ComponentActivity) {
        reference = WeakReference(activity)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (reference?.get() === activity) {
                    reference = null
                }
            }
        })
    }
}
