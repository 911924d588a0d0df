package app.back

import androidx.compose.runtime.Composer

/** activity-compose BackHandler(enabled, onBack) in compiled form, as [bd.c_2.a]. */
object BackHandlers {
    @JvmStatic
    fun handleBack(enabled: Boolean?, unused: Any?, onBack: () -> Any?, composer: Composer, default: Int) =
        bd.c_2.a(enabled ?: true, { onBack() }, composer, 0, default)
}
