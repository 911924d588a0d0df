/*
 * Draws one of two pieces of Compose UI, picked by index. Index 0 draws a close icon sized by
 * Dimens.closeButtonSize and tinted from the theme's primary color. Any other index draws the
 * OVERLAY_TEXT message as medium-weight text based on the titleMedium style. CLOSE_BUTTON is the
 * shared index-0 instance. Both branches reuse their earlier output when the changed flags and the
 * composer allow skipping.
 */
package app.profile.photo;



import Q8.Errors;
import androidx.compose.ui.graphics.painter.Painter;
import app.resources.Icons;
import app.ui.theme.Dimens;
import app.lazy.Unit;
import app.text2.P_2;
import app.ui.lambda.i3_2;
import androidx.compose.material3.Typography;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
   public static final ComposeLambda CLOSE_BUTTON = new ComposeLambda(0);
   public final int index;

   public ComposeLambda(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch(this.index) {
      case 0: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         // When the low two bits of changed equal 2 and the composer is skipping, the group is
         // skipped and nothing is redrawn.
         if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.j(N0.o_2.b, Dimens.closeButtonSize(composer));
            Painter painter = Oc.n_2.c(Icons.getCloseIcon(), composer, 0);
            // The tint is read from the ColorScheme that the composer provides, so it follows the
            // current theme.
            long tint = app.ui.lambda.ColorSchemeValues.primary((androidx.compose.material3.ColorScheme) composer.consume(app.ui.lambda.K_2.a));
            Nc.b_2.f(painter, "close", modifier, U0.ComposeNamesKt.l_2(tint, 5), composer, 48, 56);
         }

         return Unit.INSTANCE;
      }
      default: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         // Same skip rule as the close-button branch.
         if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            d1.c_2.V(composer);
            String text = Errors.OVERLAY_TEXT.localizedMessage(composer);
            androidx.compose.ui.Modifier companion = N0.o_2.b;
            androidx.compose.ui.Alignment.Horizontal alignment = N0.c_2.n;
            androidx.compose.ui.Modifier modifier = g0.z_2.a.align(companion, alignment);
            long color = U0.r_2.f;
            Typography typography = w1.v_2.d(composer);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            // Starts from the theme's titleMedium style and overrides only the font weight,
            // setting it to medium.
            androidx.compose.ui.text.TextStyle style = P_2.a(typography.getTitleMedium(), 0L, 0L, fontWeight, null, null, 0L, null, 0, 0, 0L, null, null, 16777211);
            PhotoTexts.text(text, modifier, color, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65016);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
