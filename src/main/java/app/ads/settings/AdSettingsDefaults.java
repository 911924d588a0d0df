/*
 * Keeps a ProfileRepository as config and meets SessionProvider by returning the shared Koin
 * instance from KoinHolder.
 */
package app.ads.settings;

import app.profile.ProfileRepository;
import holder.KoinHolder;
import auth.contract.SessionProvider;
import org.koin.core.Koin;

public final class AdSettingsDefaults implements SessionProvider {
    public final ProfileRepository config;

    public AdSettingsDefaults(ProfileRepository repository) {
        this.config = repository;
    }

    @Override
    public final Koin session() {
        return KoinHolder.getKoin();
    }
}
