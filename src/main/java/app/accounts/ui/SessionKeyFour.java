/*
 * Creates a shared composable lambda once, when the class loads. It wraps ItemLambda.ITEM_FOURTH
 * under a fixed integer key.
 */
package app.accounts.ui;

public abstract class SessionKeyFour {
    public static final androidx.compose.runtime.internal.ComposableLambda key;

    static {
        ItemLambda item = ItemLambda.ITEM_FOURTH;
        key = new androidx.compose.runtime.internal.ComposableLambdaImpl(1083527739, false, item);
    }
}
