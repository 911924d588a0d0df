/*
 * A Function2 that stores the arguments of one k.a call, including the text, count, style, error
 * info, visual transformation and both content slots. When invoked with a Composer, it replays
 * that call with them. The fields are set once in the constructor and forwarded in the same order
 * they are declared.
 */
package app.animation4;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import http.ErrorInfo;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.text.KeyboardOptions;


import app.workconstraints.k;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldWrapper implements Function2 {
   public final Modifier modifier;
   public final String text;
   public final TextFieldValue value;
   public final int count;
   public final androidx.compose.ui.text.TextStyle style;
   public final boolean enabled;
   public final ErrorInfo config;
   public final VisualTransformation transformation;
   public final Function2 leadingContent;
   public final Function2 trailingContent;
   public final KeyboardOptions options;
   public final Function1 onValueChange;
   /**
    * Bit 0 is forced on before the value goes through B0.b_2.D, so 4 becomes 5 and 5 stays 5.
    */
   public final int changedFlags;
   /**
    * Passed through B0.b_2.D with no bits changed here.
    */
   public final int extraChangedFlags;
   /**
    * Unlike the two changed-flag values, this one goes to k.a exactly as stored, without passing
    * through B0.b_2.D.
    */
   public final int defaultFlags;

   public TextFieldWrapper(Modifier modifier, String text, TextFieldValue value, int count, androidx.compose.ui.text.TextStyle style, boolean enabled, ErrorInfo config, VisualTransformation transformation, Function2 leadingContent, Function2 trailingContent, KeyboardOptions options, Function1 onValueChange, int changedFlags, int extraChangedFlags, int defaultFlags) {
      this.modifier = modifier;
      this.text = text;
      this.value = value;
      this.count = count;
      this.style = style;
      this.enabled = enabled;
      this.config = config;
      this.transformation = transformation;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.options = options;
      this.onValueChange = onValueChange;
      this.changedFlags = changedFlags;
      this.extraChangedFlags = extraChangedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)param1;
      ((Number)param2).intValue();
      k.a(this.modifier, this.text, this.value, this.count, this.style, this.enabled, this.config, this.transformation, this.leadingContent, this.trailingContent, this.options, this.onValueChange, composer, B0.b_2.D(this.changedFlags | 1), B0.b_2.D(this.extraChangedFlags), this.defaultFlags);
      return kotlin.Unit.INSTANCE;
   }
}
