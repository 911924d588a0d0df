/*
 * Two composable lambda bodies, chosen by the int given at construction and exposed as the shared
 * instances cancelLambda and themeLambda. The first draws a painter described as cancel. It uses a
 * modifier built from the medium icon spacing and a value derived from the primary color of the
 * current color scheme. The second reads window insets and returns what K5.a_2.d yields for them,
 * not Unit.
 */
package app.gallery3;

import app.appearance.Icon2;
import g0.A0_2;
import androidx.compose.foundation.layout.WindowInsets;

import java.util.WeakHashMap;

public final class ContentLambdas implements kotlin.jvm.functions.Function2 {
    public static final ContentLambdas cancelLambda = new ContentLambdas(0);
    public static final ContentLambdas themeLambda = new ContentLambdas(1);
    /**
     * 0 selects the cancel icon body; any other value selects the insets body.
     */
    public final int $r8$classId;

    @Override
    public final Object invoke(Object composerValue, Object flags) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerValue;
                // nothing to recompose: skip the group
                if ((((Number) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.j(N0.o_2.b, Icon2.INSTANCE.getIconSpacingMedium(composer2));
                    androidx.compose.ui.graphics.painter.Painter icon = Oc.n_2.c(vd.d_2.i(), composer2, 0);
                    // The color scheme is read from the composition through consume, so the tint
                    // follows the scheme that the surrounding composition provides.
                    long color = app.ui.lambda.ColorSchemeValues.primary((androidx.compose.material3.ColorScheme) composer2.consume(app.ui.lambda.K_2.a));
                    Nc.b_2.f(icon, "cancel", modifier, U0.ComposeNamesKt.l_2(color, 5), composer2, 48, 56);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerValue;
                ((Number) flags).intValue();
                composer3.startReplaceGroup(2103929071);
                x0.j_2 defaults = x0.j_2.a;
                WindowInsets insets = x0.j_2.b(composer3);
                WeakHashMap cache = A0_2.v;
                // The vertical offset passed on is the negation of the value returned by a(). The
                // call's result becomes this lambda's return value.
                return K5.a_2.d(insets, g0.f_2.e(7, 0.0F, -g0.f_2.g(g0.e_2.e(composer3).g, composer3).a()), composer3, false);
        }
    }

    public ContentLambdas(int i) {
        this.$r8$classId = i;
    }
}
