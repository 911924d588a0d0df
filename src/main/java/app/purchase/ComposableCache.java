package app.purchase;

/**
 * Both instances are built once at class load, and every caller shares them.
 */
public abstract class ComposableCache {
    public static final J0.g_2 firstComposable = new J0.g_2(-969850839, CachedComposableContent.filledTonalButton, false);
    public static final J0.g_2 secondComposable = new J0.g_2(1186068014, CachedComposableContent.loadingView, false);
}
