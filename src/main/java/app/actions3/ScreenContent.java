/*
 * Stores the seven arguments of one Components.MenuItem call and, as a two-argument Kotlin
 * function taking a Composer and a flags value, passes them back to MenuItem unchanged apart from
 * the changed flags.
 */
package app.actions3;

import app.ui.Components;
import kotlin.Unit;

// Restarts the menu item composable with the captured arguments.
public final class ScreenContent implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final String title;
   public final org.jetbrains.compose.resources.DrawableResource icon;
   public final boolean enabled;
   public final long color;
   public final kotlin.jvm.functions.Function0 onClick;
   /**
    * These are the flags from the captured call. They are read only in invoke, where their lowest
    * bit is forced on.
    */
   public final int changed;

   public ScreenContent(androidx.compose.ui.Modifier modifier, String title, org.jetbrains.compose.resources.DrawableResource icon, boolean enabled, long color, kotlin.jvm.functions.Function0 onClick, int changed) {
      this.modifier = modifier;
      this.title = title;
      this.icon = icon;
      this.enabled = enabled;
      this.color = color;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // composer must be a androidx.compose.runtime.Composer, or the cast throws ClassCastException.
      androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
      // The changedFlags argument is ignored. Instead, the stored changed value is OR-ed with 1
      // and passed through B0.b_2.D; for example, changed 6 becomes 7 before that call.
      int updatedChanged = B0.b_2.D(this.changed | 1);
      Components.MenuItem(this.modifier, this.title, this.icon, this.enabled, this.color, this.onClick, currentComposer, updatedChanged);
      return Unit.INSTANCE;
   }
}
