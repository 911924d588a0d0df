/*
 * Pairs ChatActionLambdas branch 6, a tinted drop-down icon, with ProfileIconLambda.INSTANCE as
 * two static untracked composable lambdas.
 */
package action;

public abstract class ProfileIconHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-173227513, false, ChatActionLambdas.iconLambda);
    public static final androidx.compose.runtime.internal.ComposableLambda composable2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1978297107, false, ProfileIconLambda.INSTANCE);
}
