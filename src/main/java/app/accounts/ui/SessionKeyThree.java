package app.accounts.ui;

public abstract class SessionKeyThree {
    public static final J0.g_2 key;

    static {
        ItemLambda item = ItemLambda.ITEM_THIRD;
        // Built once when the class initializes and shared by every caller.
        key = new J0.g_2(-1530338756, item, false);
    }
}
