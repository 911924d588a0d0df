/*
 * Holds two static untracked composable lambdas over ChatActionLambdas branches 7 and 8, both
 * described as "profile" but using different icons.
 */
package action;

public abstract class ProfileAndBlockHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1391146607, false, ChatActionLambdas.profileLambda);
    public static final androidx.compose.runtime.internal.ComposableLambda composable2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(163132538, false, ChatActionLambdas.profileButtonLambda);
}
