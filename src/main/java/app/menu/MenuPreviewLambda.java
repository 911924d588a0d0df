/*
 * Two composable bodies picked by kind. Kind 0, the kind of the shared PREVIEW instance, opens a
 * replace group and returns the value of ErrorsKt.applyColorScheme for insets read from x0.j_2.
 * Every other kind draws the resolved Errors.MESSAGE text in a restyled titleMedium, or skips when
 * the composer allows it.
 */
package app.menu;

import errors.Errors;
import g0.A0_2;
import androidx.compose.foundation.layout.WindowInsets;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ErrorsKt;
import app.ui.lambda.i3_2;
import androidx.compose.material3.Typography;

public final class MenuPreviewLambda implements Function2 {
    public static final MenuPreviewLambda PREVIEW = new MenuPreviewLambda(0);
    public final int kind;

    public MenuPreviewLambda(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Number) object2).intValue();
                composer.startReplaceGroup(-1042965032);
                x0.j_2 defaults = x0.j_2.a;
                WindowInsets insets = x0.j_2.b(composer);
                WeakHashMap cache = A0_2.v;
                // Returns applyColorScheme's value itself rather than Unit; its second argument
                // negates the a() value, so 4 becomes -4.
                return ErrorsKt.applyColorScheme(insets, g0.f_2.e(7, 0.0F, -g0.f_2.g(g0.e_2.e(composer).g, composer).a()), composer, false);
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    // For example, a second argument of 6 has low bits 2, so with skipping allowed
                    // nothing is drawn, while 7 has low bits 3 and always draws.
                    composer.skipToGroupEnd();
                } else {
                    d1.c_2.V(composer);
                    String text = Errors.MESSAGE.resolve(composer);
                    androidx.compose.ui.Modifier companion = N0.o_2.b;
                    androidx.compose.ui.Alignment.Horizontal alignment = N0.c_2.n;
                    androidx.compose.ui.Modifier modifier = g0.z_2.a.a(companion, alignment);
                    long color = U0.r_2.f;
                    Typography typography = w1.v_2.d(composer);
                    A1.y_2 weight = A1.y_2.m;
                    // Only the weight replaces part of titleMedium, and the zero and null
                    // arguments are left to the trailing mask.
                    androidx.compose.ui.text.TextStyle style = app.text2.P_2.a(typography.getTitleMedium(), 0L, 0L, weight, null, null, 0L, null, 0, 0, 0L, null, null, 16777211);
                    i3_2.b(text, modifier, color, 0L, null, null, null, 0L, null, new H1.k(3), 0L, 0, false, 0, 0, null, style, composer,
                            384, 0, 65016);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
