package app.location2;

import J0.g_2;

/**
 * Each entry pairs a distinct int with a distinct variant of ContentLambda or LazyItemContent, so
 * no two keys share a lambda. All are built once when the class loads, and the last argument is
 * always false.
 */
public abstract class StyleKeys {
    public static final g_2 headlineStyle = new g_2(1624112539, ContentLambda.variant4, false);
    public static final g_2 titleStyle = new g_2(-335776001, LazyItemContent.variant1, false);
    public static final g_2 bodyStyle = new g_2(677201304, ContentLambda.variant7, false);
    public static final g_2 labelStyle = new g_2(-2051357490, ContentLambda.variant2, false);
    public static final g_2 captionStyle = new g_2(1082741573, ContentLambda.variant3, false);
    public static final g_2 overlineStyle = new g_2(455738977, LazyItemContent.variantDefault, false);
    public static final g_2 subtitleStyle = new g_2(1793264360, ContentLambda.variant5, false);
    public static final g_2 buttonStyle = new g_2(-1187679630, ContentLambda.variant1, false);
    public static final g_2 linkStyle = new g_2(905572010, ContentLambda.variantDefault, false);
    public static final g_2 inputStyle = new g_2(-1991733306, LazyItemContent.variant0, false);
    public static final g_2 hintStyle = new g_2(-1026625587, ContentLambda.variant0, false);
    public static final g_2 errorStyle = new g_2(63351895, ContentLambda.variant6, false);
}
