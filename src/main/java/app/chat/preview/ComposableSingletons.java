package app.chat.preview;

/**
 * Abstract holder for composable lambdas that are built once, when the class loads.
 */
public abstract class ComposableSingletons {
    public static final J0.g_2 lambdaFirst = new J0.g_2(-1974398108, ProfileItemContent.INSTANCE, false);
    public static final J0.g_2 lambdaSecond = new J0.g_2(-1659632944, ComposeLambdaNoop.INSTANCE, false);
}
