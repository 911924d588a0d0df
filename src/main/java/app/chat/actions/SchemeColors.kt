package app.chat.actions

import androidx.compose.material3.ColorScheme

/** The colour scheme's roles the Java bodies here read, as packed colour values. */
object SchemeColors {
    @JvmStatic fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()
}
