/*
 * Draws one of five small pieces of content into a given Modifier when invoked with a Composer and
 * an int. Kind 0 draws a painter from Icons.iconA14 with a description string. Kinds 1 and 2 draw
 * a painter from the delete-account menu image at one of two sizes. Kind 3 draws a send error text
 * and any other kind a retry text. Every branch first checks whether the call may be skipped, then
 * reads values such as the color scheme or typography through the composer, builds a modifier from
 * the stored one and passes everything to a drawing function.
 */
package action;

import app.appearance.Icon2;
import app.resources.Icons;
import strings.Errors;
import app.text2.ScreenUtils;

public final class ContentRenderLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch. Values 0 to 3 have their own case and any other value draws the retry
     * text.
     */
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    public ContentRenderLambda(androidx.compose.ui.Modifier modifier, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) (obj);
        switch (this.kind) {
            case 0:
                // When the low two bits of the second argument equal 2 and the composer reports
                // skipping, skipToGroupEnd is called and nothing is drawn. For example, 6 gives 6
                // & 3 = 2 and may skip, while 3 gives 3 and always draws.
                if ((((Number) (obj2)).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Passes the stored modifier and Icon2's medium icon spacing to c_2.j. The result
                // is the modifier the drawing call receives.
                androidx.compose.ui.Modifier main = androidx.compose.foundation.layout.c_2.j(this.modifier, ((Icon2) (Icon2.INSTANCE)).iconSpacingMedium(composer));
                androidx.compose.ui.graphics.painter.Painter vector = Oc.n_2.c((Oc.e_2) Icons.iconA14.getValue(), composer, 0);
                // The color comes from the ColorScheme the composer supplies for K_2.a, so a
                // different provided scheme changes it. Kind 0 uses onBackground, while kinds 1
                // and 2 use primary.
                long iconColor = app.ui.lambda.ColorSchemeValues.onBackground((androidx.compose.material3.ColorScheme) composer.consume(app.ui.lambda.K_2.a));
                // Only this branch passes a description string; kinds 1 and 2 pass null in that
                // position.
                Nc.b_2.f(vector, "Send voice message", main, new U0.l_2(iconColor, 5), composer, 48, 56);
                return kotlin.Unit.INSTANCE;
            case 1:
                if ((((Number) (obj2)).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.Modifier main2 = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.l(this.modifier, 8.0f), ((Icon2) (Icon2.INSTANCE)).iconSpacingMedium(composer));
                androidx.compose.ui.graphics.painter.Painter imageResource = Oc.n_2.b(Icons.getIcMenuDeleteAccount(), composer, 0);
                long tint = app.ui.lambda.ColorSchemeValues.primary((androidx.compose.material3.ColorScheme) composer.consume(app.ui.lambda.K_2.a));
                Nc.b_2.e(imageResource, null, main2, null, null, 0.0f, new U0.l_2(tint, 5), composer, 48, 56);
                return kotlin.Unit.INSTANCE;
            case 2:
                if ((((Number) (obj2)).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Differs from kind 1 only in using Icon2.largeIconSize instead of the medium
                // spacing.
                androidx.compose.ui.Modifier main3 = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.l(this.modifier, 8.0f), Icon2.largeIconSize(composer));
                androidx.compose.ui.graphics.painter.Painter imageResource2 = Oc.n_2.b(Icons.getIcMenuDeleteAccount(), composer, 0);
                long tint2 = app.ui.lambda.ColorSchemeValues.primary((androidx.compose.material3.ColorScheme) composer.consume(app.ui.lambda.K_2.a));
                Nc.b_2.e(imageResource2, null, main3, null, null, 0.0f, new U0.l_2(tint2, 5), composer, 48, 56);
                return kotlin.Unit.INSTANCE;
            case 3:
                if ((((Number) (obj2)).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.Modifier main4 = androidx.compose.foundation.layout.a_2.p(this.modifier, 16.0f, 0.0f, 16.0f, 0.0f, 10);
                // The text is resolved through the composer at draw time. The default branch makes
                // the same call with sendRetryText.
                String str = Errors.sendErrorText.resolve(composer);
                androidx.compose.material3.Typography typography = ScreenUtils.rememberTypography(composer);
                x0.i3_2.b(str, main4, U0.r_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.h, composer, 384, 0, 65528);
                return kotlin.Unit.INSTANCE;
            default:
                if ((((Number) (obj2)).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.Modifier main5 = androidx.compose.foundation.layout.a_2.p(this.modifier, 16.0f, 0.0f, 16.0f, 0.0f, 10);
                String str2 = Errors.sendRetryText.resolve(composer);
                androidx.compose.material3.Typography typography2 = ScreenUtils.rememberTypography(composer);
                x0.i3_2.b(str2, main5, U0.r_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography2.h, composer, 384, 0, 65528);
                return kotlin.Unit.INSTANCE;
        }
    }
}
