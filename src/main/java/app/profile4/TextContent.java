/*
 * Composable content for one selectable option, drawing either its label or its icon depending on
 * the variant fixed at construction. Both branches read the option's ContentSpec and the selected
 * flag and choose a color by selection. Variant 0 resolves the label and draws it in the theme's
 * bodyMedium style, using onSecondaryContainer when selected and a fixed color otherwise. Any
 * other variant paints the option's icon resource, using primary when selected and outlineVariant
 * otherwise.
 */
package app.profile4;

import androidx.compose.runtime.Composer;

import content.ContentSpec;

import kotlin.Unit;

import w1.v_2;

import androidx.compose.material3.ColorScheme;
import app.ui.lambda.K_2;
import x0.i3_2;
import androidx.compose.material3.Typography;

public final class TextContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ContentSpec $option;
    public final boolean $isSelected;

    public TextContent(ContentSpec $option, boolean $isSelected, int variant) {
        super();
        this.variant = variant;
        this.$option = $option;
        this.$isSelected = $isSelected;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    // A value of 2 in the low two bits, with a composer that allows skipping,
                    // means the inputs are unchanged, so the text group is skipped.
                    if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String text = this.$option.label.resolve(composer);
                        Typography typography = v_2.d(composer);
                        composer.startReplaceGroup(1964538812);
                        long textColor = this.$isSelected ? app.ui.lambda.ColorSchemeValues.onSecondaryContainer((ColorScheme) composer.consume(K_2.a)) : U0.r_2.l;
                        composer.endReplaceGroup();
                        // The resolved label, the chosen color and the bodyMedium style are the
                        // only values here that come from this option; the other arguments are
                        // fixed.
                        i3_2.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                typography.getBodyMedium(), composer, 0, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.j(N0.o_2.b, 24);
                        androidx.compose.ui.graphics.painter.Painter painter = Oc.n_2.c(this.$option.icon, composer, 0);
                        long color;
                        // Each branch opens its own replace group with a distinct key, so the
                        // composer keeps the two color reads apart when the selection flips. The
                        // single endReplaceGroup below closes whichever group was opened.
                        if (this.$isSelected) {
                            composer.startReplaceGroup(-834699023);
                            color = app.ui.lambda.ColorSchemeValues.primary((ColorScheme) composer.consume(K_2.a));
                        } else {
                            composer.startReplaceGroup(-834697768);
                            color = app.ui.lambda.ColorSchemeValues.outlineVariant((ColorScheme) composer.consume(K_2.a));
                        }
                        composer.endReplaceGroup();
                        // The painter comes from the option's icon resource, and the color passed
                        // in is derived from the selection color.
                        Nc.b_2.f(painter, null, modifier, U0.ComposeNamesKt.l_2(color, 5), composer, 432, 56);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
