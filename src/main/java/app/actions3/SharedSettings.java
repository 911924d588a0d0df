package app.actions3;

public abstract class SharedSettings {
  public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_SETTINGS;

  static {
    ViewModelScreen content = ViewModelScreen.INSTANCE;
    // Built once when the class loads and shared by every reader.
    DEFAULT_SETTINGS = new androidx.compose.runtime.internal.ComposableLambdaImpl(1785717406, false, content);
  }
}
