package common

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's default preferences, where the consent SDK stores the IAB TCF values. Same as
 * app.ui.screen's Context.getAppPreferences() (hand on to it once that file compiles).
 */
fun getAppPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
