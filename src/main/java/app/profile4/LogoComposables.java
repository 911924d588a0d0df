/*
 * Builds the logo composable once at class load by wrapping the LogoContent singleton in a
 * composable lambda.
 */
package app.profile4;

public abstract class LogoComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda LOGO_CONTENT;

    static {
        LogoContent content = LogoContent.INSTANCE;
        LOGO_CONTENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(-34189069, false, content);
    }
}
