package action;

public abstract class ClosePreviewHolder {

    /**
     * Same pattern: a fixed key around the index 1 lambda, created at class load.
     */
    public static final J0.g_2 composable = new J0.g_2(331797067, ChatActionLambdas.closePreviewLambda, false);
}
