/*
 * Sets up the app's Material theme. Two ColorScheme values are built once from DeviceDataSource
 * colors, and the dark one also takes AccentTokens surface colors. isDarkTheme and Content both
 * read the current ThemeMode from an AdSettingsComposable settings object looked up against the
 * current Koin scope, then map Dark, Light or System to a scheme. Content also builds a typography
 * in the app's three font weights and hands everything to MaterialTheme around
 * ComposableLambdas.themeContent. Every method takes a Composer and must run inside composition,
 * where its start and end group calls have to stay balanced.
 */
package app.appearance;

import org.jetbrains.compose.resources.FontResource;
import kotlin.collections.CollectionsKt;
import org.koin.core.scope.Scope;

import app.dispatch.ComposerSentinels;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.NoWhenBranchMatchedException;
import app.resources.FontRegistry;
import app.foundation.SystemAppearance;
import app.koin.CurrentKoinScope;
import androidx.compose.runtime.internal.ComposableLambda;
import app.resources.FontLoader;
import app.ads.settings.AdSettingsComposable;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import app.text.font.FontWeights;
import app.text2.ComposeTextStyleHolder;
import app.theme.ComposableLambdas;
import app.tokens.AccentTokens;
import app.tokens.TypographyToken;

import shader.LinearGradientShader;
import shader.LinearGradients;

import java.util.List;

import androidx.compose.material3.ColorScheme;
import app.ui.lambda.ColorSchemeKey;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;

public abstract class AppTheme {
    public static final ColorScheme lightColors;
    public static final ColorScheme darkColors;

    static {
        // The light scheme goes through ColorSchemeKey.colorScheme with the light DeviceDataSource
        // colors in role order, and it ends with one extra numeric argument after scrimLight.
        lightColors = ColorSchemeKey.colorScheme(DeviceDataSource.primaryLight, DeviceDataSource.onPrimaryLight, DeviceDataSource.primaryContainerLight, DeviceDataSource.onPrimaryContainerLight, DeviceDataSource.inversePrimaryLight, DeviceDataSource.secondaryLight, DeviceDataSource.onSecondaryLight, DeviceDataSource.secondaryContainerLight, DeviceDataSource.onSecondaryContainerLight, DeviceDataSource.tertiaryLight, DeviceDataSource.onTertiaryLight, DeviceDataSource.tertiaryContainerLight, DeviceDataSource.onTertiaryContainerLight, DeviceDataSource.backgroundLight, DeviceDataSource.onBackgroundLight, DeviceDataSource.surfaceLight, DeviceDataSource.onSurfaceLight, DeviceDataSource.surfaceVariantLight, DeviceDataSource.onSurfaceVariantLight, DeviceDataSource.surfaceTintLight, DeviceDataSource.inverseSurfaceLight, DeviceDataSource.inverseOnSurfaceLight, DeviceDataSource.errorLight, DeviceDataSource.onErrorLight, DeviceDataSource.errorContainerLight, DeviceDataSource.onErrorContainerLight, DeviceDataSource.outlineLight, DeviceDataSource.outlineVariantLight, DeviceDataSource.scrimLight, -536870912);
        // The dark scheme uses newColorScheme instead. After scrimDark it also receives seven
        // AccentTokens surface values, which the light scheme does not pass.
        darkColors = ColorSchemeKey.newColorScheme(
                DeviceDataSource.primaryDark, DeviceDataSource.onPrimaryDark, DeviceDataSource.primaryContainerDark, DeviceDataSource.onPrimaryContainerDark,
                DeviceDataSource.inversePrimaryDark, DeviceDataSource.secondaryDark, DeviceDataSource.onSecondaryDark, DeviceDataSource.secondaryContainerDark,
                DeviceDataSource.onSecondaryContainerDark, DeviceDataSource.tertiaryDark, DeviceDataSource.onTertiaryDark, DeviceDataSource.tertiaryContainerDark,
                DeviceDataSource.onTertiaryContainerDark, DeviceDataSource.backgroundDark, DeviceDataSource.onBackgroundDark, DeviceDataSource.surfaceDark,
                DeviceDataSource.onSurfaceDark, DeviceDataSource.surfaceVariantDark, DeviceDataSource.onSurfaceVariantDark, DeviceDataSource.surfaceTintDark,
                DeviceDataSource.inverseSurfaceDark, DeviceDataSource.inverseOnSurfaceDark, DeviceDataSource.errorDark, DeviceDataSource.onErrorDark,
                DeviceDataSource.errorContainerDark, DeviceDataSource.onErrorContainerDark,
                DeviceDataSource.outlineDark, DeviceDataSource.outlineVariantDark, DeviceDataSource.scrimDark, AccentTokens.surfaceBright,
                AccentTokens.surfaceContainer, AccentTokens.surfaceContainerHigh, AccentTokens.surfaceContainerHighest, AccentTokens.surfaceContainerLow, AccentTokens.surfaceContainerLowest, AccentTokens.surfaceDim
        );
    }

    /**
     * Returns a linear gradient between primaryLight and secondaryLight. It reads only the light
     * colors, so the brush is the same in dark mode, and a new shader is created on every call
     * because nothing is remembered.
     */
    public static final LinearGradientShader backgroundBrush(androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(377812518);
        LinearGradientShader linearGradientShader = LinearGradients.create(0, 0L, 9187343241974906880L, null, CollectionsKt.listOf(new Long[]{DeviceDataSource.primaryLight, DeviceDataSource.secondaryLight}));
        composer.endReplaceGroup();
        return linearGradientShader;
    }

    /**
     * Decides dark or not from the stored ThemeMode: DarkTheme gives true, LightTheme gives false,
     * and anything else, such as SYSTEM, defers to SystemAppearance.isDark. Example: with the
     * setting on System and the device dark, the result is true.
     */
    public static final boolean isDarkTheme(androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(-352827140);
        composer.startReplaceGroup(-1168520582);
        Scope koinScope = CurrentKoinScope.current(composer);
        composer.startReplaceGroup(-1633490746);
        // The settings object is looked up again only when the Koin scope differs from the last
        // composition or the slot still holds ComposerSentinels.empty. Otherwise the remembered
        // value is reused.
        boolean changed = composer.changed(null) | composer.changed(koinScope);
        Object remembered = composer.rememberedValue();
        Object settings = changed || remembered == ComposerSentinels.empty
                ? A2.a_2.d(AdSettingsComposable.class, koinScope, null, null, composer)
                : remembered;
        // These two calls close the groups begun for the scope and remember steps, while the
        // outermost group stays open until the mode is resolved. Removing or reordering any start
        // or end call unbalances the composition.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        ThemeMode themeMode = (ThemeMode) ((AdSettingsComposable) settings).settingsState(composer).getValue();
        boolean isDark;
        if (themeMode instanceof DarkTheme) {
            isDark = true;
        } else if (themeMode instanceof LightTheme) {
            isDark = false;
        } else {
            isDark = SystemAppearance.isDark(composer);
        }
        composer.endReplaceGroup();
        return isDark;
    }

    /**
     * Applies the theme around ComposableLambdas.themeContent. i carries the caller's change bits
     * for that content and is reused unchanged when this call is restarted.
     */
    public static final void Content(int i, androidx.compose.runtime.Composer composer) {
        ComposableLambda content = ComposableLambdas.themeContent;
        composer.startRestartGroup(311877348);
        int dirty;
        // When the caller left bits 2 and 4 of i clear, the content instance is checked here: 4 if
        // it changed, 2 if not. Example: i = 0 with unchanged content gives dirty = 2, so the
        // whole body is skipped while the composer is skipping.
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This is the same settings lookup as in isDarkTheme: the settings object is fetched
            // again only when the Koin scope changed or nothing is remembered yet.
            Scope scope = A2.a_2.s(-1168520582, -1633490746, composer, composer);
            boolean changed = composer.changed(null) | composer.changed(scope);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerSentinels.empty) {
                remembered = A2.a_2.d(AdSettingsComposable.class, scope, null, null, composer);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            ThemeMode themeMode = (ThemeMode) ((AdSettingsComposable) remembered).settingsState(composer).getValue();
            composer.startReplaceGroup(1779534869);
            // Light is the default scheme. Comparing with equals gives the same answer as the
            // instanceof checks in isDarkTheme, because each mode class equals any instance of its
            // own class. A ThemeMode that is none of SYSTEM, LIGHT or DARK throws
            // NoWhenBranchMatchedException.
            boolean isSystem = themeMode.equals(SystemTheme.SYSTEM);
            ColorScheme colors = lightColors;
            ColorScheme dark = darkColors;
            // Dark mode, or System mode while the system is dark, uses the dark scheme
            if (isSystem) {
                if (SystemAppearance.isDark(composer)) {
                    colors = dark;
                }
            } else if (!themeMode.equals(LightTheme.LIGHT)) {
                if (!themeMode.equals(DarkTheme.DARK)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                colors = dark;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1307673074);
            // Regular, medium and bold app fonts are loaded with their weights into one
            // FontListFontFamily. The list and the family are rebuilt each time this body runs.
            List list = CollectionsKt.listOf(new Font[]{FontLoader.load((FontResource) FontRegistry.appFontRegular.getValue(), FontWeights.normal, composer),
                    FontLoader.load((FontResource) FontRegistry.appFontMedium.getValue(), FontWeights.medium, composer),
                    FontLoader.load((FontResource) FontRegistry.appFontBold.getValue(), FontWeights.bold, composer)});
            FontListFontFamily family = new FontListFontFamily(list);
            // Each of the fifteen TypographyToken styles is copied with family passed as the font
            // family. They follow the order Typography's constructor takes them in: display,
            // headline, title, body and label, each large, medium, then small.
            final Typography composeTextSelection = new Typography(
                    ComposeTextStyleHolder.copy(TypographyToken.displayLarge, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183),
                    ComposeTextStyleHolder.copy(TypographyToken.displayMedium, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183),
                    ComposeTextStyleHolder.copy(TypographyToken.displaySmall, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183),
                    ComposeTextStyleHolder.copy(TypographyToken.headlineLarge, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183),
                    ComposeTextStyleHolder.copy(TypographyToken.headlineMedium, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183),
                    ComposeTextStyleHolder.copy(TypographyToken.headlineSmall, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183),
                    ComposeTextStyleHolder.copy(TypographyToken.titleLarge, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183),
                    ComposeTextStyleHolder.copy(TypographyToken.titleMedium, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183),
                    ComposeTextStyleHolder.copy(TypographyToken.titleSmall, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183),
                    ComposeTextStyleHolder.copy(TypographyToken.bodyLarge, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183),
                    ComposeTextStyleHolder.copy(TypographyToken.bodyMedium, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183),
                    ComposeTextStyleHolder.copy(TypographyToken.bodySmall, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183),
                    ComposeTextStyleHolder.copy(TypographyToken.labelLarge, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183),
                    ComposeTextStyleHolder.copy(TypographyToken.labelMedium, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183),
                    ComposeTextStyleHolder.copy(TypographyToken.labelSmall, 0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null, 16777183)
            );
            composer.endReplaceGroup();
            // colors, null shapes and the new typography go to MaterialTheme. dirty << 9 & 7168
            // moves the content's change bits up nine places and keeps three bits, so dirty 4
            // becomes 2048.
            MaterialThemeKt.MaterialTheme(colors, null, composeTextSelection, (kotlin.jvm.functions.Function2) content, composer, dirty << 9 & 7168, 2);
        }
        // endRestartGroup gives a scope only when this group can be recomposed on its own. The
        // scope is handed a ComposableRenderer built from the same i, so a restart repeats the
        // call with the caller's original bits.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableRenderer(i, 17));
        }
    }
}
