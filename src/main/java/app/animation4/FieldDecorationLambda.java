/*
 * A Compose content function that draws a BasicTextField for the captured value when called with a
 * Composer and change flags. It remembers an n_2(10, callback) wrapper around onValueChange, so
 * the same wrapper is reused until the callback changes. It builds the decoration through m_2.d
 * from the captured emphasized flag, the three sizes and the value. Every field is set once in the
 * constructor and only read in invoke.
 */
package app.animation4;

import B0.k;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.internal.ComposableLambda;
import J0.m_2;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import app.location2.n_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldDecorationLambda implements Function2 {
   public final Modifier modifier;
   public final TextFieldValue value;
   public final Function1 onValueChange;
   public final boolean enabled;
   public final KeyboardOptions options;
   public final KeyboardActions actions;
   public final boolean emphasized;
   public final float primarySize;
   public final float secondarySize;
   public final float tertiarySize;

   public FieldDecorationLambda(Modifier modifier, TextFieldValue value, Function1 onValueChange, boolean enabled, KeyboardOptions options, KeyboardActions actions, boolean emphasized, float primarySize, float secondarySize, float tertiarySize) {
      this.modifier = modifier;
      this.value = value;
      this.onValueChange = onValueChange;
      this.enabled = enabled;
      this.options = options;
      this.actions = actions;
      this.emphasized = emphasized;
      this.primarySize = primarySize;
      this.secondarySize = secondarySize;
      this.tertiarySize = tertiarySize;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)param1;
      // Skip when nothing changed and the composer allows skipping
      if ((((Number)param2).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         float spacing = 8;
         // The field receives this.modifier after it passes through a_2.l with 8, not the raw
         // modifier.
         Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(this.modifier, spacing);
         // The replace group keys the remember slot with -1633490746. startReplaceGroup and
         // endReplaceGroup must stay paired or the composer's groups fall out of step.
         composer.startReplaceGroup(-1633490746);
         boolean changed = composer.changed(4);
         Function1 callback = this.onValueChange;
         boolean invalid = changed | composer.changed(callback);
         Object remembered = composer.rememberedValue();
         // A fresh n_2 is built and stored when either changed check reports a difference or the
         // stored slot equals k.a. Otherwise the earlier wrapper is reused, so a new onValueChange
         // is picked up only through the changed check on callback.
         if (invalid || remembered == k.a) {
            remembered = new n_2(10, callback);
            composer.updateRememberedValue(remembered);
         }
         Function1 rememberedCallback = (Function1)remembered;
         composer.endReplaceGroup();
         float first = this.primarySize;
         TextFieldValue currentValue = this.value;
         boolean isEmphasized = this.emphasized;
         float second = this.secondarySize;
         float third = this.tertiarySize;
         ComposableLambda decoration = m_2.d(968175814, new DecorationBoxLambda(isEmphasized, first, second, third, currentValue), composer);
         // BasicTextField gets the remembered wrapper instead of onValueChange itself, along with
         // the captured value, enabled flag, options, actions and the decoration cast to
         // Function3. The last three ints are fixed bookkeeping values for this call site.
         androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(this.value, rememberedCallback, paddedModifier, this.enabled, false, null, this.options, this.actions, true, 0, 0, null, null, null, null, (kotlin.jvm.functions.Function3) decoration, composer, 100663296, 196608, 32304);
      }
      return kotlin.Unit.INSTANCE;
   }
}
