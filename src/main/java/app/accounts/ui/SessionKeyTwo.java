package app.accounts.ui;

public abstract class SessionKeyTwo {
    public static final J0.g_2 key;

    static {
        ItemLambda item = ItemLambda.ITEM_SECOND;
        // Built once when the class initializes and shared by every caller.
        key = new J0.g_2(1728739050, item, false);
    }
}
