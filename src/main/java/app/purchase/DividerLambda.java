/*
 * Composable value provider held as a Function2 over a Composer and an int. DEFAULT carries kind 0
 * and ALTERNATE carries kind 1; kind 0 takes the first branch and any other kind takes the second.
 * Each branch opens a replace group with its own key, reads window insets from x0.j_2.b and
 * returns what K5.a_2.d builds from them.
 */
package app.purchase;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;

public final class DividerLambda implements Function2 {

   public static final DividerLambda DEFAULT = new DividerLambda(0);
   public static final DividerLambda ALTERNATE = new DividerLambda(1);

   public final int kind;

   public DividerLambda(int kind) {
      this.kind = kind;
   }

   // Both kinds compute the same value, each under its own group key.
   @Override
   public final Object invoke(Object paramObject1, Object paramObject2) {
      switch (this.kind) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)paramObject1;
            ((Number)paramObject2).intValue();
            composer.startReplaceGroup(-501290959);
            x0.j_2 theme = x0.j_2.a;
            androidx.compose.foundation.layout.WindowInsets colors = x0.j_2.b(composer);
            WeakHashMap cache = g0.A0_2.v;
            // The second argument to K5.a_2.d comes from g0.f_2.e, given 7, 0.0F and a negated
            // amount that g0.f_2.g reads from the composer's g0.e_2.e value.
            return K5.a_2.d(colors, g0.f_2.e(7, 0.0F, -g0.f_2.g(g0.e_2.e(composer).g, composer).a()), composer, false);
         }
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)paramObject1;
            ((Number)paramObject2).intValue();
            composer.startReplaceGroup(-1221272702);
            x0.j_2 theme = x0.j_2.a;
            androidx.compose.foundation.layout.WindowInsets colors = x0.j_2.b(composer);
            WeakHashMap cache = g0.A0_2.v;
            return K5.a_2.d(colors, g0.f_2.e(7, 0.0F, -g0.f_2.g(g0.e_2.e(composer).g, composer).a()), composer, false);
         }
      }
   }
}
