package app.purchase;

/**
 * Both instances are built once at class load, and every caller shares them.
 */
public abstract class ComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda firstComposable = new androidx.compose.runtime.internal.ComposableLambda(-969850839, CachedComposableContent.filledTonalButton, false);
    public static final androidx.compose.runtime.internal.ComposableLambda secondComposable = new androidx.compose.runtime.internal.ComposableLambda(1186068014, CachedComposableContent.loadingView, false);
}
