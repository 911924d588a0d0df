package action;

public abstract class MediaSendButtonsHolder {

    /**
     * These three fields wrap indexes 3, 4 and 2, each under its own key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda imageComposable = new androidx.compose.runtime.internal.ComposableLambda(393309134, ChatActionLambdas.imageLambda, false);
    public static final androidx.compose.runtime.internal.ComposableLambda sendComposable = new androidx.compose.runtime.internal.ComposableLambda(847090739, ChatActionLambdas.sendLambda, false);
    public static final androidx.compose.runtime.internal.ComposableLambda stickerComposable = new androidx.compose.runtime.internal.ComposableLambda(-1520800461, ChatActionLambdas.stickerLambda, false);
}
