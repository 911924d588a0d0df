@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package theme

typealias AppColorScheme = androidx.compose.material3.ColorScheme

/** androidx.compose.material3.ColorSchemeKt */
object ThemeLocals {
    @JvmField
    val colors: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> =
        androidx.compose.material3.LocalColorScheme
}
