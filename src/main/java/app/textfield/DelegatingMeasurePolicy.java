package app.textfield;

import androidx.compose.runtime.MutableState;

import g0.z0_2;

/**
 * Forwards all four methods to the delegate held in state, so replacing state's value redirects
 * every later call.
 */
public final class DelegatingMeasurePolicy implements z0_2 {
   public final MutableState state;

   public DelegatingMeasurePolicy(z0_2 delegate) {
      this.state = B0.b_2.v(delegate);
   }

   @Override
   public final int a(J1.c_2 density, J1.m_2 direction) {
      // State is read on each call and never cached, so a replacement takes effect immediately.
      z0_2 current = (z0_2)this.state.getValue();
      return current.a(density, direction);
   }

   @Override
   public final int b(J1.c_2 density) {
      z0_2 current = (z0_2)this.state.getValue();
      return current.b(density);
   }

   @Override
   public final int c(J1.c_2 density, J1.m_2 direction) {
      z0_2 current = (z0_2)this.state.getValue();
      return current.c(density, direction);
   }

   @Override
   public final int d(J1.c_2 density) {
      z0_2 current = (z0_2)this.state.getValue();
      return current.d(density);
   }
}
