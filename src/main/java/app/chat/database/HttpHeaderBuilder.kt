package app.chat.database

import android.content.Context
import android.content.pm.ApplicationInfo
import app.ads.settings.LanguageManager
import io.ktor.client.plugins.DefaultRequest
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatform

/**
 * The headers every request of coreModule's HttpClient carries, as ClientConfigurator's
 * DefaultRequest block sets them: the user's language code as x-lang, read from LanguageManager
 * each time a request is built.
 */
object HttpHeaderBuilder {
    /** [service] names the API the client talks to ("account" for the app's backend). */
    fun applyCommonHeaders(builder: DefaultRequest.DefaultRequestBuilder, service: String) {
        builder.headers.append("x-lang", KoinPlatform.getKoin().get<LanguageManager>().getLanguageCode())
    }
}

/** Whether the app runs as a debuggable build (its manifest's android:debuggable). */
val Scope.isDebug: Boolean
    get() = (get<Context>().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
