/*
 * Holds one static composable wrapper around ChatActionLambdas.toggleLambda, the index-0 branch.
 */
package action;

public abstract class AttachmentPickerHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(957933971, false, ChatActionLambdas.toggleLambda);
}
