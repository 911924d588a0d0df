package app.chat.actions;

import app.resources.IconRegistry;
import app.ui.lambda.AppColors;
import app.ui.lambda.ColorSchemeKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless composable body; the single shared instance draws the themed icon, tinted with the
 * colour scheme's background.
 */
public final class FilterScreenLambda implements Function2 {
    public static final FilterScreenLambda instance = new FilterScreenLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skip drawing when nothing changed since the last composition
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter painter = Oc.n_2.b((Oc.e_2) IconRegistry.themeState.getValue(), composer, 0);
            // The colour is read on every call that is not skipped, never cached.
            long color = ((AppColors) composer.consume(ColorSchemeKey.INSTANCE)).background;
            Nc.b_2.e(painter, null, null, null, null, 0.0f, new U0.l_2(color, 5), composer, 48, 60);
        }
        return Unit.INSTANCE;
    }
}
