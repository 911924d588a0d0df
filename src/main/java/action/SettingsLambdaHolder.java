package action;

public abstract class SettingsLambdaHolder {

    /**
     * Wraps the two settings lambdas from MenuLambdas, each under its own key.
     */
    public static final J0.g_2 composable = new J0.g_2(-1709360878, MenuLambdas.settings, false);
    public static final J0.g_2 composable2 = new J0.g_2(1193097416, MenuLambdas.settingsSecondary, false);
}
