/*
 * Holds two ComposableLambdaImpl objects, created once when the class loads, that wrap
 * CachedComposableContent.filledTonalButton and CachedComposableContent.loadingView under fixed
 * integer keys so callers share single instances.
 */
package app.purchase;

public abstract class ComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda firstComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-969850839, false, CachedComposableContent.filledTonalButton);
    public static final androidx.compose.runtime.internal.ComposableLambda secondComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1186068014, false, CachedComposableContent.loadingView);
}
