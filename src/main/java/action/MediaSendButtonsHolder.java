package action;

public abstract class MediaSendButtonsHolder {

    /**
     * These three fields wrap indexes 3, 4 and 2, each under its own key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda imageComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(393309134, false, ChatActionLambdas.imageLambda);
    public static final androidx.compose.runtime.internal.ComposableLambda sendComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(847090739, false, ChatActionLambdas.sendLambda);
    public static final androidx.compose.runtime.internal.ComposableLambda stickerComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1520800461, false, ChatActionLambdas.stickerLambda);
}
