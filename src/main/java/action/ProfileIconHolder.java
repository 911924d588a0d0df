package action;

public abstract class ProfileIconHolder {

    /**
     * The second field wraps ProfileIconLambda.INSTANCE, not a ChatActionLambdas constant.
     */
    public static final J0.g_2 composable = new J0.g_2(-173227513, ChatActionLambdas.iconLambda, false);
    public static final J0.g_2 composable2 = new J0.g_2(-1978297107, ProfileIconLambda.INSTANCE, false);
}
