package action;

public abstract class MediaSendButtonsHolder {

    /**
     * These three fields wrap indexes 3, 4 and 2, each under its own key.
     */
    public static final J0.g_2 imageComposable = new J0.g_2(393309134, ChatActionLambdas.imageLambda, false);
    public static final J0.g_2 sendComposable = new J0.g_2(847090739, ChatActionLambdas.sendLambda, false);
    public static final J0.g_2 stickerComposable = new J0.g_2(-1520800461, ChatActionLambdas.stickerLambda, false);
}
