/*
 * Compose content lambda that draws the stored painter as a vector image, passing it with the
 * label and a tint built from the color scheme's outline-variant color. It skips its group when
 * Compose reports unchanged inputs and the composer allows skipping.
 */
package app.auth.ui;

import app.proxy.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {

    public final int kind;

    public final androidx.compose.ui.graphics.painter.Painter modifier;

    public final java.lang.String label;

    public LabelContent(androidx.compose.ui.graphics.painter.Painter modifier, java.lang.String label, int kind) {
        this.kind      = kind;
        this.modifier  = modifier;
        this.label     = label;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // In the changed mask the low two bits equal 2 when the inputs are unchanged, e.g. 6 & 3 =
        // 2, so the call is skipped if the composer is skipping.
        if ((((Number) value).intValue() & 0b000011) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        } else {
            // The color scheme is read from a composition local on every composition that is not
            // skipped, so a scheme change is picked up here.
            long color = app.ui.lambda.ColorSchemeValues.outlineVariant((androidx.compose.material3.ColorScheme) ((androidx.compose.runtime.Composer) composer).consume(app.ui.lambda.K_2.a));
            androidx.compose.ui.graphics.ColorFilter tint = U0.ComposeNamesKt.l_2(color, 5);
            java.lang.String label = this.label;
            ComposeUtils.showVectorImage(modifier, label, null, tint, (androidx.compose.runtime.Composer) composer, 0, 0b00111100);
        }
        return Unit.INSTANCE;
    }
}
