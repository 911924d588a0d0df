package action;

public abstract class BlockActionHolder {

    /**
     * Wraps the index 5 lambda, which builds and caches the block vector.
     */
    public static final J0.g_2 composable = new J0.g_2(1279465901, ChatActionLambdas.blockLambda, false);
}
