package action;

public abstract class ProfileMenuHolder {

    /**
     * Both fields wrap MenuLambdas entries rather than ChatActionLambdas, each under its own key.
     */
    public static final J0.g_2 composable = new J0.g_2(-1469175523, MenuLambdas.profileMenu, false);
    public static final J0.g_2 composable2 = new J0.g_2(780047993, MenuLambdas.profileMenuSecondary, false);
}
