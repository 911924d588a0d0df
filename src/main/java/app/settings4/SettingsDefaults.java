package app.settings4;

import app.camera.stream.PreviewStreamStateObserver;
import app.collections.EmptyState;

/** Значение по умолчанию: пять пустых состояний и false. */
public abstract class SettingsDefaults {
    /**
     * One shared instance built at class load; all five slots hold the same EmptyState.
     */
    public static final PreviewStreamStateObserver DEFAULTS = new PreviewStreamStateObserver(EmptyState.INSTANCE, EmptyState.INSTANCE, EmptyState.INSTANCE, EmptyState.INSTANCE, EmptyState.INSTANCE, false);
}
