package app.accounts.ui;

public abstract class SessionKeyFour {
    public static final J0.g_2 key;

    static {
        ItemLambda item = ItemLambda.ITEM_FOURTH;
        // Built once when the class initializes and shared by every caller.
        key = new J0.g_2(1083527739, item, false);
    }
}
