/*
 * Publishes MenuLambdas.profileMenu and profileMenuSecondary as two static composable lambdas,
 * each created once with a fixed group key.
 */
package action;

public abstract class ProfileMenuHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1469175523, false, MenuLambdas.profileMenu);
    public static final androidx.compose.runtime.internal.ComposableLambda composable2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(780047993, false, MenuLambdas.profileMenuSecondary);
}
