/*
 * Wraps the close-button lambda once, at class load, in a ComposableLambdaImpl so every user
 * shares a single instance.
 */
package app.profile.photo;

public abstract class ComposeLambdas {
   public static final androidx.compose.runtime.internal.ComposableLambda COMPOSABLE;

   static {
      ComposeLambda closeButton = ComposeLambda.CLOSE_BUTTON;
      COMPOSABLE = new androidx.compose.runtime.internal.ComposableLambdaImpl(1409049059, false, closeButton);
   }
}
