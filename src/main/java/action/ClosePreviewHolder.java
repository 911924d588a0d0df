package action;

public abstract class ClosePreviewHolder {

    /**
     * Same pattern: a fixed key around the index 1 lambda, created at class load.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(331797067, false, ChatActionLambdas.closePreviewLambda);
}
