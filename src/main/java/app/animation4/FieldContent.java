/*
 * Wraps the lambda returned by TextTransitionContentKt.getTextTransitionContent() in a
 * ComposableLambdaImpl with a fixed key and false flag, created once at class load.
 */
package app.animation4;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FieldContent {
   public static final ComposableLambda content;

   static {
      Object body = TextTransitionContentKt.getTextTransitionContent();
      content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-425749158, false, body);
   }
}
