package common

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's default preferences, where the consent SDK stores the IAB TCF values.
 */
fun getAppPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
