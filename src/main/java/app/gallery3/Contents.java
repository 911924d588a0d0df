/*
 * Holds one static composable lambda that wraps ContentLambdas.cancelLambda under a fixed key,
 * created once when the class loads.
 */
package app.gallery3;

public abstract class Contents {
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda;

    static {
        ContentLambdas cancel = ContentLambdas.cancelLambda;
        contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1590370859, false, cancel);
    }
}
