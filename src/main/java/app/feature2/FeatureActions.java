/*
 * Supplies two composable bodies, chosen by kind. CANCEL_BUTTON draws a cancel icon tinted with
 * the current scheme color. TOP_BAR, and any kind other than 0, returns what ErrorsKt.applyPadding
 * gives for the current theme. Its padding's bottom value is the negated bottom inset. Both take
 * the Composer as p1 and the changed flags as p2.
 */
package app.feature2;

import app.appearance.Icon2;
import app.ui.lambda.AppColors;
import app.ui.lambda.ColorSchemeKey;
import app.camera.ui.ThemeHolder;
import app.insets.ComposeTheme;
import app.insets.ComposeWeakCache;
import app.insets.DensityHolder;
import app.insets.PaddingUtils;
import app.lazy.Unit;
import util.fold.ContentModifier;
import app.modifier.Modifiers;
import app.painter.PainterResources;
import app.proxy.ComposeUtils;
import app.resources.Icons;
import app.theme.ErrorsKt;
import app.util.Painter;
import shader.TintFilter;

import java.util.WeakHashMap;

/** Композируемые лямбды экрана: kind 0 — иконка отмены, иначе — вызов ErrorsKt.applyPadding. */
public final class FeatureActions implements kotlin.jvm.functions.Function2 {
    public static final FeatureActions CANCEL_BUTTON = new FeatureActions(0);
    public static final FeatureActions TOP_BAR = new FeatureActions(1);
    public final int kind;

    public FeatureActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer;
        switch (this.kind) {
            case 0: {
                composer = (androidx.compose.runtime.Composer) p1;
                // Low two bits equal to 2 mean the inputs are unchanged; if the composer is also
                // skipping, the group is skipped instead of redrawn. For example, flags 6 gives 6
                // & 3 = 2.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentModifier modifier = androidx.compose.foundation.layout.c_2.j(Modifiers.DEFAULT, Icon2.INSTANCE.iconSpacingMedium(composer));
                    Painter painter = PainterResources.painterResource(Icons.getCancelIcon(), composer, 0);
                    // The tint color is read through ColorSchemeKey from the composer, so it
                    // follows whichever AppColors is currently provided.
                    long color = ((AppColors) composer.consume(ColorSchemeKey.INSTANCE)).color;
                    ComposeUtils.showVectorImage(painter, "cancel", modifier, new TintFilter(color, 5), composer, 48, 56);
                }

                // The cancel branch returns Unit whether it drew or skipped.
                return Unit.INSTANCE;
            }
            default: {
                composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                composer.startReplaceableGroup(1315008935);
                ThemeHolder holder = ThemeHolder.INSTANCE;
                ComposeTheme theme = ThemeHolder.getTheme(composer);
                WeakHashMap cache = ComposeWeakCache.CACHE;
                // The bottom value is the negated bottom inset; for example, an inset of 24 gives
                // -24. Unlike the cancel branch, this branch returns the result of applyPadding
                // rather than Unit.
                return ErrorsKt.applyPadding(theme, PaddingUtils.paddingValues(7, 0.0F, -PaddingUtils.asPaddingValues(DensityHolder.current(composer).insets, composer).getBottom()), composer, false);
            }
        }
    }
}
