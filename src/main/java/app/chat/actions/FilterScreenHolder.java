package app.chat.actions;

/**
 * Holds a single composable lambda, built once in the static initializer around
 * FilterScreenLambda's shared instance.
 */
public abstract class FilterScreenHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda screenContent;

    static {
        FilterScreenLambda content = FilterScreenLambda.instance;
        screenContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-982776852, false, content);
    }
}
