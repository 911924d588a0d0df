/*
 * Holds twelve composable lambdas created once when the class loads, each wrapping a content block
 * from ContentLambda or LazyItemContent under its own fixed integer key and a false flag; every
 * value is a ComposableLambda, whatever the field name suggests.
 */
package app.location2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class StyleKeys {
    /**
     * Each key is a constant literal so Compose can match the lambda's group across
     * recompositions; changing or reusing a key changes that identity.
     */
    public static final ComposableLambda headlineStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1624112539, false, ContentLambda.variant4);
    /**
     * Three of the twelve wrap LazyItemContent blocks; the other nine wrap ContentLambda blocks,
     * and since the fields are final the pairing is fixed at class load.
     */
    public static final ComposableLambda titleStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-335776001, false, LazyItemContent.variant1);
    public static final ComposableLambda bodyStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(677201304, false, ContentLambda.variant7);
    public static final ComposableLambda labelStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2051357490, false, ContentLambda.variant2);
    public static final ComposableLambda captionStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1082741573, false, ContentLambda.variant3);
    public static final ComposableLambda overlineStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(455738977, false, LazyItemContent.variantDefault);
    public static final ComposableLambda subtitleStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1793264360, false, ContentLambda.variant5);
    public static final ComposableLambda buttonStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1187679630, false, ContentLambda.variant1);
    public static final ComposableLambda linkStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(905572010, false, ContentLambda.variantDefault);
    public static final ComposableLambda inputStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1991733306, false, LazyItemContent.variant0);
    public static final ComposableLambda hintStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1026625587, false, ContentLambda.variant0);
    public static final ComposableLambda errorStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(63351895, false, ContentLambda.variant6);
}
