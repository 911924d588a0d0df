package app.accounts.ui;

public abstract class SessionKeyOne {
    public static final J0.g_2 key;

    static {
        ItemLambda item = ItemLambda.ITEM_FIRST;
        // Built once when the class initializes and shared by every caller.
        key = new J0.g_2(862610260, item, false);
    }
}
