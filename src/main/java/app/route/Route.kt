package app.route

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen link or a backend endpoint. Screens are fixed links; endpoints are built from
 * [baseUrl] when their class is first loaded, so a later change of the base URL leaves them as
 * they were.
 */
open class Route(@JvmField val route: String) {
    val url: String
        get() = route

    val path: String
        get() = route

    companion object {
        /** The backend's base URL; BaseUrlUpdate replaces it with the one from the settings. */
        @JvmField
        val baseUrl = MutableStateFlow("https://app.backend.example")
    }
}
