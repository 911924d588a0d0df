package app.crop;

public abstract class CropLambdas {
    public static final J0.g_2 composable;

    static {
        SectionContent surface = SectionContent.SURFACE_BACKGROUND;
        // Built once at class load and wraps SURFACE_BACKGROUND under a fixed integer key.
        composable = new J0.g_2(-1356600097, surface, false);
    }
}
