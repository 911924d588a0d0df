@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tokens

/** androidx.compose.material3.tokens.TypographyTokens: the text styles of the Material 3 type scale. */
object TypographyToken {
    @JvmField val displayLarge: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.DisplayLarge
    @JvmField val displayMedium: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.DisplayMedium
    @JvmField val displaySmall: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.DisplaySmall
    @JvmField val headlineLarge: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.HeadlineLarge
    @JvmField val headlineMedium: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.HeadlineMedium
    @JvmField val headlineSmall: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.HeadlineSmall
    @JvmField val titleLarge: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.TitleLarge
    @JvmField val titleMedium: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.TitleMedium
    @JvmField val titleSmall: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.TitleSmall
    @JvmField val bodyLarge: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.BodyLarge
    @JvmField val bodyMedium: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.BodyMedium
    @JvmField val bodySmall: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.BodySmall
    @JvmField val labelLarge: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.LabelLarge
    @JvmField val labelMedium: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.LabelMedium
    @JvmField val labelSmall: androidx.compose.ui.text.TextStyle = androidx.compose.material3.tokens.TypographyTokens.LabelSmall
}

/** androidx.compose.material3.tokens.ColorDarkTokens: the dark scheme's surface container roles, packed. */
object AccentTokens {
    @JvmField val surfaceBright: Long = androidx.compose.material3.tokens.ColorDarkTokens.SurfaceBright.value.toLong()
    @JvmField val surfaceContainer: Long = androidx.compose.material3.tokens.ColorDarkTokens.SurfaceContainer.value.toLong()
    @JvmField val surfaceContainerHigh: Long = androidx.compose.material3.tokens.ColorDarkTokens.SurfaceContainerHigh.value.toLong()
    @JvmField val surfaceContainerHighest: Long = androidx.compose.material3.tokens.ColorDarkTokens.SurfaceContainerHighest.value.toLong()
    @JvmField val surfaceContainerLow: Long = androidx.compose.material3.tokens.ColorDarkTokens.SurfaceContainerLow.value.toLong()
    @JvmField val surfaceContainerLowest: Long = androidx.compose.material3.tokens.ColorDarkTokens.SurfaceContainerLowest.value.toLong()
    @JvmField val surfaceDim: Long = androidx.compose.material3.tokens.ColorDarkTokens.SurfaceDim.value.toLong()
}
