package action;

public abstract class ProfileIconHolder {

    /**
     * The second field wraps ProfileIconLambda.INSTANCE, not a ChatActionLambdas constant.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composable = new androidx.compose.runtime.internal.ComposableLambda(-173227513, ChatActionLambdas.iconLambda, false);
    public static final androidx.compose.runtime.internal.ComposableLambda composable2 = new androidx.compose.runtime.internal.ComposableLambda(-1978297107, ProfileIconLambda.INSTANCE, false);
}
