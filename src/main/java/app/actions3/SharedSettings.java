package app.actions3;

public abstract class SharedSettings {
  public static final J0.g_2 DEFAULT_SETTINGS;

  static {
    ViewModelScreen content = ViewModelScreen.INSTANCE;
    // Built once when the class loads and shared by every reader.
    DEFAULT_SETTINGS = new J0.g_2(1785717406, content, false);
  }
}
