/*
 * Builds the local and remote settings sources, both over the same DatabaseHolder.
 */
package app.ads.settings;

import app.chat.DatabaseHolder;

import app.remote.ComponentEntry;

public final class AdSettingsDataSources {
    public final AppLaunchRepository localSource;
    public final ComponentEntry remoteSource;

    public AdSettingsDataSources(DatabaseHolder database) {
        this.remoteSource = new ComponentEntry(database);
        this.localSource = new AppLaunchRepository(database);
    }
}
