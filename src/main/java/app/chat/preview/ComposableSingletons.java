/*
 * Holds two composable lambdas that are built once and shared: lambdaFirst wraps
 * ProfileItemContent, and lambdaSecond wraps the ComposeLambdaNoop instance, which draws nothing.
 */
package app.chat.preview;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaFirst = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1974398108, false, ProfileItemContent.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaSecond = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1659632944, false, ComposeLambdaNoop.INSTANCE);
}
