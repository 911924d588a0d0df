/*
 * Creates one ComposableLambda when the class loads, wrapping ViewModelScreen.INSTANCE, and keeps
 * it in the static content field.
 */
package app.actions3;

public abstract class SharedSettings {
  public static final androidx.compose.runtime.internal.ComposableLambda content;

  static {
    ViewModelScreen screen = ViewModelScreen.INSTANCE;
    content = new androidx.compose.runtime.internal.ComposableLambdaImpl(1785717406, false, screen);
  }
}
