/*
 * Composable body held as a Kotlin Function2 that takes a Composer and an int. The kind fixed at
 * construction picks the target: 0 draws UiHelpers.Content, and any other value draws
 * ComposeHelpers.Content, each with the captured MutableState.
 */
package app.purchase;

import composables.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.screen.UiHelpers;

public final class ComposeLambda implements Function2 {
   public final int kind;
   public final androidx.compose.runtime.MutableState state;
   public final int flags;

   public ComposeLambda(androidx.compose.runtime.MutableState state, int flags, int kind) {
      this.kind = kind;
      this.state = state;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object paramObject1, Object paramObject2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)paramObject1;
      ((Number)paramObject2).intValue();
      switch (this.kind) {
         case 0: {
            // The int argument is unboxed and dropped. The changed value passed on is built from
            // the stored flags with bit 1 set, run through B0.b_2.D.
            int changed = B0.b_2.D(this.flags | 1);
            UiHelpers.Content(this.state, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = B0.b_2.D(this.flags | 1);
            ComposeHelpers.Content(this.state, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
