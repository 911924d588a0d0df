package app.camera.ui

import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments

/** The URL helpers the API classes call, handing on to Ktor's URLBuilder extensions. */
object AppUtils {
    @JvmStatic
    fun setPathSegments(builder: URLBuilder, segments: Array<String>): URLBuilder =
        builder.appendPathSegments(*segments)
}
