package action;

public abstract class AttachmentPickerHolder {

    /**
     * Built once at class load; wraps the index 0 lambda under a fixed key.
     */
    public static final J0.g_2 composable = new J0.g_2(957933971, ChatActionLambdas.toggleLambda, false);
}
