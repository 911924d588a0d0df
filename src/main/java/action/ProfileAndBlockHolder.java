package action;

public abstract class ProfileAndBlockHolder {

    /**
     * Wraps indexes 7 and 8; both render with the "profile" description.
     */
    public static final J0.g_2 composable = new J0.g_2(-1391146607, ChatActionLambdas.profileLambda, false);
    public static final J0.g_2 composable2 = new J0.g_2(163132538, ChatActionLambdas.profileButtonLambda, false);
}
