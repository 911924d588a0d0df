package app.chat.actions;

public abstract class FilterScreenHolder {
    public static final J0.g_2 screenContent;

    static {
        FilterScreenLambda content = FilterScreenLambda.instance;
        // Built once at class load, so every reader shares this wrapper and its lambda.
        screenContent = new J0.g_2(-982776852, content, false);
    }
}
