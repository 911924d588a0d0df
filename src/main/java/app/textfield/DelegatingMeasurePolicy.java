/*
 * A WindowInsets that holds no insets of its own. Each edge query reads the current WindowInsets
 * out of a MutableState and asks it for that edge, so storing a different WindowInsets in the
 * state changes later answers without creating a new object.
 */
package app.textfield;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.WindowInsets;

public final class DelegatingMeasurePolicy implements WindowInsets {
   /**
    * Created from the constructor's delegate through B0.b_2.v. The value must stay a WindowInsets,
    * or each getter's cast throws ClassCastException.
    */
   public final MutableState state;

   public DelegatingMeasurePolicy(WindowInsets delegate) {
      this.state = B0.b_2.v(delegate);
   }

   @Override
   public final int getLeft(androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.LayoutDirection direction) {
      // The state is read on every call rather than cached, so this getter always answers from
      // whatever WindowInsets is stored at that moment.
      WindowInsets current = (WindowInsets)this.state.getValue();
      return current.getLeft(density, direction);
   }

   @Override
   public final int getTop(androidx.compose.ui.unit.Density density) {
      WindowInsets current = (WindowInsets)this.state.getValue();
      return current.getTop(density);
   }

   @Override
   public final int getRight(androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.LayoutDirection direction) {
      WindowInsets current = (WindowInsets)this.state.getValue();
      return current.getRight(density, direction);
   }

   @Override
   public final int getBottom(androidx.compose.ui.unit.Density density) {
      WindowInsets current = (WindowInsets)this.state.getValue();
      return current.getBottom(density);
   }
}
