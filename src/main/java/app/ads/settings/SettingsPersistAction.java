package app.ads.settings;

import app.chat.DatabaseHolder;

import app.lazy.Unit;

import app.support.SessionHelper;

import java.util.LinkedHashMap;


/**
 * Persists a setting through the session helper's store (primary) and drops its pending entry.
 */
public final class SettingsPersistAction implements kotlin.jvm.functions.Function0 {
    public final SessionHelper map;
    public final String key;
    public final String settingName;
    public final boolean shouldPersist;

    public SettingsPersistAction(SessionHelper sessionHelper, String key, String settingName, boolean shouldPersist) {
        this.map = sessionHelper;
        this.key = key;
        this.settingName = settingName;
        this.shouldPersist = shouldPersist;
    }

    /**
     * Persists first, then drops the pending entry, so if persist throws, the entry stays in the
     * map. primary must be a DatabaseHolder and secondary a LinkedHashMap, as AdSettingsRepository
     * sets them.
     */
    @Override
    public final Object invoke() {
        ((DatabaseHolder) this.map.primary).saveSetting(this.key, this.settingName, this.shouldPersist);
        ((LinkedHashMap) this.map.secondary).remove(this.key);
        return Unit.INSTANCE;
    }
}
