package app.accounts.ui;

public abstract class SessionKeyFive {
    public static final J0.g_2 key;

    static {
        ItemLambda item = ItemLambda.ITEM_FIFTH;
        // Built once when the class initializes and shared by every caller.
        key = new J0.g_2(1935583402, item, false);
    }
}
