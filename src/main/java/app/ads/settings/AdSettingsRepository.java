/*
 * Builds the settings stores, each over the same database. settingsStore and dataStore are two
 * separate PreferenceProvider instances. cacheStore and remoteCache are two separate
 * ShowCaseRepository instances.
 */
package app.ads.settings;

import app.chat.DatabaseHolder;

import app.support.SessionHelper;

import java.util.LinkedHashMap;

import app.core.ApiService;

public final class AdSettingsRepository {
    public final AppLaunchRepository adSettingsSource;
    public final ShowCaseRepository cacheStore;
    public final PreferenceProvider dataStore;
    public final SessionHelper pendingMap;
    public final ShowCaseRepository remoteCache;
    public final PreferenceProvider settingsStore;

    public AdSettingsRepository(DatabaseHolder database, ApiService apiService) {
        this.settingsStore = new PreferenceProvider(database);
        this.cacheStore = new ShowCaseRepository(database);
        this.adSettingsSource = new AppLaunchRepository(database);
        this.remoteCache = new ShowCaseRepository(database);
        SessionHelper sessionHelper = new SessionHelper();
        // primary must be a DatabaseHolder; SettingsPersistAction casts it back to one.
        sessionHelper.primary = database;
        // secondary must be a LinkedHashMap, because SettingsPersistAction casts it to one and
        // removes the key after persisting. It starts empty, and iteration keeps insertion order.
        sessionHelper.secondary = new LinkedHashMap<>();
        this.pendingMap = sessionHelper;
        this.dataStore = new PreferenceProvider(database);
    }
}
