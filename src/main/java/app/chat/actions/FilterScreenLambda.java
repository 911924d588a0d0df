package app.chat.actions;

import app.resources.IconRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless composable body, shared through instance, that draws the current theme icon tinted
 * with the color scheme's background color.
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
            // Reached when the low two bits of the changed value are not 2 or the composer is not
            // skipping: 7 gives 7 & 3 = 3 and draws, while 6 gives 2 and draws only when skipping
            // is off.
            androidx.compose.ui.graphics.painter.Painter painter = Oc.n_2.b((org.jetbrains.compose.resources.DrawableResource) IconRegistry.themeState.getValue(), composer, 0);
            long color = SchemeColors.background((androidx.compose.material3.ColorScheme) composer.consume(app.ui.lambda.K_2.a));
            Nc.b_2.e(painter, null, null, null, null, 0.0f, U0.ComposeNamesKt.l_2(color, 5), composer, 48, 60);
        }
        return Unit.INSTANCE;
    }
}
