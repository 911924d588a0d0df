/*
 * Creates a shared composable lambda once, when the class loads. It wraps ItemLambda.ITEM_THIRD
 * under a fixed integer key.
 */
package app.accounts.ui;

public abstract class SessionKeyThree {
    public static final androidx.compose.runtime.internal.ComposableLambda key;

    static {
        ItemLambda item = ItemLambda.ITEM_THIRD;
        key = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1530338756, false, item);
    }
}
