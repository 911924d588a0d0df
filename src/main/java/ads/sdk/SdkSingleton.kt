/*
 * Keeps one shared SdkContainer and stores the Application taken from a context; isInitialized
 * reports whether that stored Application exists.
 */
package ads.sdk

import android.app.Application
import android.content.Context

object SdkSingleton {
    val config = SdkContainer()

    fun init(context: Context) =
        context.applicationContext.takeIf { it is Application }
            ?.let { config.application = it as Application }.run {
                // The let block yields Unit only when the application context is an Application,
                // so this is null, and the error is logged, only when it is not.
                if(this == null){
                    AdSessionLog.error("Failed to initialize Chartboost SDK. Application is null.", null)
                }
            }

    fun isInitialized() = config.application != null
}
