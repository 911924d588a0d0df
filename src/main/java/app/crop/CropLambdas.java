/*
 * Holds one static ComposableLambdaImpl, created at class initialization with a fixed key and
 * SectionContent.SURFACE_BACKGROUND.
 */
package app.crop;

public abstract class CropLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda composable;

    static {
        SectionContent surface = SectionContent.SURFACE_BACKGROUND;
        composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1356600097, false, surface);
    }
}
