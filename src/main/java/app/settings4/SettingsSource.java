package app.settings4;

import java.util.List;

import kotlinx.serialization.KSerializer;

/** Строит KSerializer по списку. */
public abstract class SettingsSource {
    /**
     * Implementations decide how the untyped list becomes a KSerializer.
     */
    public abstract KSerializer buildItems(List settings);
}
