/*
 * Wraps MenuLambdas.settings and settingsSecondary in two static untracked composable lambdas,
 * each given its own fixed key.
 */
package action;

public abstract class SettingsLambdaHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1709360878, false, MenuLambdas.settings);
    public static final androidx.compose.runtime.internal.ComposableLambda composable2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1193097416, false, MenuLambdas.settingsSecondary);
}
