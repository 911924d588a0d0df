package action;

public abstract class ProfileMenuHolder {

    /**
     * Both fields wrap MenuLambdas entries rather than ChatActionLambdas, each under its own key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable = new androidx.compose.runtime.internal.ComposableLambda(-1469175523, MenuLambdas.profileMenu, false);
    public static final androidx.compose.runtime.internal.ComposableLambda composable2 = new androidx.compose.runtime.internal.ComposableLambda(780047993, MenuLambdas.profileMenuSecondary, false);
}
