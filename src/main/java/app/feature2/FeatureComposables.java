package app.feature2;

import app.compose.ComposeScope;

/** Обёртка композируемой лямбды кнопки отмены. */
public abstract class FeatureComposables {
    /**
     * Created once at class load and shared by every use.
     */
    public static final ComposeScope CONTENT = new ComposeScope(1520060899, FeatureActions.CANCEL_BUTTON, false);
}
