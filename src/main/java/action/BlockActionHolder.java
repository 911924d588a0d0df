/*
 * Exposes ChatActionLambdas.blockLambda, index 5, as one shared untracked composable lambda.
 */
package action;

public abstract class BlockActionHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1279465901, false, ChatActionLambdas.blockLambda);
}
