/*
 * A Function2 that stores every argument of one Q_2.a call and, when invoked with a Composer,
 * calls Q_2.a again with those arguments and that Composer. Nothing is recomputed: each field is
 * copied once in the constructor and forwarded as is, apart from the two flag ints.
 */
package app.animation4;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import app.text2.Q_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
   public final TextFieldValue value;
   public final Modifier modifier;
   public final float primarySize;
   public final float secondarySize;
   public final boolean enabled;
   public final float tertiarySize;
   public final boolean emphasized;
   public final KeyboardOptions options;
   public final KeyboardActions actions;
   public final Function1 onValueChange;
   /**
    * OR'd with 1 before it reaches B0.b_2.D, so bit 0 is always set in the value given to that
    * call. For example, 6 becomes 7 and 7 stays 7.
    */
   public final int changedFlags;
   /**
    * Passed to B0.b_2.D without any bit change made by this class.
    */
   public final int defaultFlags;

   public TextFieldLambda(TextFieldValue value, Modifier modifier, float primarySize, float secondarySize, boolean enabled, float tertiarySize, boolean emphasized, KeyboardOptions options, KeyboardActions actions, Function1 onValueChange, int changedFlags, int defaultFlags) {
      this.value = value;
      this.modifier = modifier;
      this.primarySize = primarySize;
      this.secondarySize = secondarySize;
      this.enabled = enabled;
      this.tertiarySize = tertiarySize;
      this.emphasized = emphasized;
      this.options = options;
      this.actions = actions;
      this.onValueChange = onValueChange;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      // The first argument must be a androidx.compose.runtime.Composer and the second a Number, or the casts throw
      // ClassCastException; the second value is read but not used.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)param1;
      ((Number)param2).intValue();
      TextFieldValue currentValue = this.value;
      Modifier currentModifier = this.modifier;
      float first = this.primarySize;
      float second = this.secondarySize;
      boolean isEnabled = this.enabled;
      float third = this.tertiarySize;
      boolean isEmphasized = this.emphasized;
      KeyboardOptions currentOptions = this.options;
      KeyboardActions currentActions = this.actions;
      Function1 callback = this.onValueChange;
      // The arguments follow Q_2.a's order, not field order: value, modifier, the first two sizes,
      // enabled, the third size, emphasized, options, actions and callback, then the composer and
      // the two flag values.
      Q_2.a(currentValue, currentModifier, first, second, isEnabled, third, isEmphasized, currentOptions, currentActions, callback, composer, B0.b_2.D(this.changedFlags | 1), B0.b_2.D(this.defaultFlags));
      return kotlin.Unit.INSTANCE;
   }
}
