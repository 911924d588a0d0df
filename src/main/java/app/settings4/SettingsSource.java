package app.settings4;

import java.util.List;

import app.serialization2.ResultValue;

/** Строит ResultValue по списку. */
public abstract class SettingsSource {
    /**
     * Implementations decide how the untyped list becomes a ResultValue.
     */
    public abstract ResultValue buildItems(List settings);
}
