package app.location2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each entry pairs a distinct int with a distinct variant of ContentLambda or LazyItemContent, so
 * no two keys share a lambda. All are built once when the class loads, and the last argument is
 * always false.
 */
public abstract class StyleKeys {
    public static final ComposableLambda headlineStyle = new ComposableLambda(1624112539, ContentLambda.variant4, false);
    public static final ComposableLambda titleStyle = new ComposableLambda(-335776001, LazyItemContent.variant1, false);
    public static final ComposableLambda bodyStyle = new ComposableLambda(677201304, ContentLambda.variant7, false);
    public static final ComposableLambda labelStyle = new ComposableLambda(-2051357490, ContentLambda.variant2, false);
    public static final ComposableLambda captionStyle = new ComposableLambda(1082741573, ContentLambda.variant3, false);
    public static final ComposableLambda overlineStyle = new ComposableLambda(455738977, LazyItemContent.variantDefault, false);
    public static final ComposableLambda subtitleStyle = new ComposableLambda(1793264360, ContentLambda.variant5, false);
    public static final ComposableLambda buttonStyle = new ComposableLambda(-1187679630, ContentLambda.variant1, false);
    public static final ComposableLambda linkStyle = new ComposableLambda(905572010, ContentLambda.variantDefault, false);
    public static final ComposableLambda inputStyle = new ComposableLambda(-1991733306, LazyItemContent.variant0, false);
    public static final ComposableLambda hintStyle = new ComposableLambda(-1026625587, ContentLambda.variant0, false);
    public static final ComposableLambda errorStyle = new ComposableLambda(63351895, ContentLambda.variant6, false);
}
