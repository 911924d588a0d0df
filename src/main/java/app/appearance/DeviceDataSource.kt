package app.appearance

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * The theme's colour roles for the light and the dark scheme, as packed Color values (what
 * `Color.value` holds) for AppTheme. They are Material 3's baseline colours, as
 * `lightColorScheme()` and `darkColorScheme()` give them.
 */
object DeviceDataSource {
    private val light: ColorScheme = lightColorScheme()
    private val dark: ColorScheme = darkColorScheme()

    @JvmField val primaryLight: Long = light.primary.value.toLong()
    @JvmField val onPrimaryLight: Long = light.onPrimary.value.toLong()
    @JvmField val primaryContainerLight: Long = light.primaryContainer.value.toLong()
    @JvmField val onPrimaryContainerLight: Long = light.onPrimaryContainer.value.toLong()
    @JvmField val inversePrimaryLight: Long = light.inversePrimary.value.toLong()
    @JvmField val secondaryLight: Long = light.secondary.value.toLong()
    @JvmField val onSecondaryLight: Long = light.onSecondary.value.toLong()
    @JvmField val secondaryContainerLight: Long = light.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainerLight: Long = light.onSecondaryContainer.value.toLong()
    @JvmField val tertiaryLight: Long = light.tertiary.value.toLong()
    @JvmField val onTertiaryLight: Long = light.onTertiary.value.toLong()
    @JvmField val tertiaryContainerLight: Long = light.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainerLight: Long = light.onTertiaryContainer.value.toLong()
    @JvmField val backgroundLight: Long = light.background.value.toLong()
    @JvmField val onBackgroundLight: Long = light.onBackground.value.toLong()
    @JvmField val surfaceLight: Long = light.surface.value.toLong()
    @JvmField val onSurfaceLight: Long = light.onSurface.value.toLong()
    @JvmField val surfaceVariantLight: Long = light.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariantLight: Long = light.onSurfaceVariant.value.toLong()
    @JvmField val surfaceTintLight: Long = light.surfaceTint.value.toLong()
    @JvmField val inverseSurfaceLight: Long = light.inverseSurface.value.toLong()
    @JvmField val inverseOnSurfaceLight: Long = light.inverseOnSurface.value.toLong()
    @JvmField val errorLight: Long = light.error.value.toLong()
    @JvmField val onErrorLight: Long = light.onError.value.toLong()
    @JvmField val errorContainerLight: Long = light.errorContainer.value.toLong()
    @JvmField val onErrorContainerLight: Long = light.onErrorContainer.value.toLong()
    @JvmField val outlineLight: Long = light.outline.value.toLong()
    @JvmField val outlineVariantLight: Long = light.outlineVariant.value.toLong()
    @JvmField val scrimLight: Long = light.scrim.value.toLong()

    @JvmField val primaryDark: Long = dark.primary.value.toLong()
    @JvmField val onPrimaryDark: Long = dark.onPrimary.value.toLong()
    @JvmField val primaryContainerDark: Long = dark.primaryContainer.value.toLong()
    @JvmField val onPrimaryContainerDark: Long = dark.onPrimaryContainer.value.toLong()
    @JvmField val inversePrimaryDark: Long = dark.inversePrimary.value.toLong()
    @JvmField val secondaryDark: Long = dark.secondary.value.toLong()
    @JvmField val onSecondaryDark: Long = dark.onSecondary.value.toLong()
    @JvmField val secondaryContainerDark: Long = dark.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainerDark: Long = dark.onSecondaryContainer.value.toLong()
    @JvmField val tertiaryDark: Long = dark.tertiary.value.toLong()
    @JvmField val onTertiaryDark: Long = dark.onTertiary.value.toLong()
    @JvmField val tertiaryContainerDark: Long = dark.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainerDark: Long = dark.onTertiaryContainer.value.toLong()
    @JvmField val backgroundDark: Long = dark.background.value.toLong()
    @JvmField val onBackgroundDark: Long = dark.onBackground.value.toLong()
    @JvmField val surfaceDark: Long = dark.surface.value.toLong()
    @JvmField val onSurfaceDark: Long = dark.onSurface.value.toLong()
    @JvmField val surfaceVariantDark: Long = dark.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariantDark: Long = dark.onSurfaceVariant.value.toLong()
    @JvmField val surfaceTintDark: Long = dark.surfaceTint.value.toLong()
    @JvmField val inverseSurfaceDark: Long = dark.inverseSurface.value.toLong()
    @JvmField val inverseOnSurfaceDark: Long = dark.inverseOnSurface.value.toLong()
    @JvmField val errorDark: Long = dark.error.value.toLong()
    @JvmField val onErrorDark: Long = dark.onError.value.toLong()
    @JvmField val errorContainerDark: Long = dark.errorContainer.value.toLong()
    @JvmField val onErrorContainerDark: Long = dark.onErrorContainer.value.toLong()
    @JvmField val outlineDark: Long = dark.outline.value.toLong()
    @JvmField val outlineVariantDark: Long = dark.outlineVariant.value.toLong()
    @JvmField val scrimDark: Long = dark.scrim.value.toLong()
}
