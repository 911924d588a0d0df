package app.profile4;

public abstract class LogoComposables {
    public static final J0.g_2 LOGO_CONTENT;

    static {
        LogoContent content = LogoContent.INSTANCE;
        // Wraps the single LogoContent instance once, when the class loads.
        LOGO_CONTENT = new J0.g_2(-34189069, content, false);
    }
}
