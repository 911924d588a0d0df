package app.setting.remote;

import ads.AdsSettings;
import app.realtime.ServiceResolver;
import app.ui.screen.ChatScreens;
import auth.contract.SessionProvider;

public final class SettingsProvider implements SessionProvider {
    public static final Object instance;

    static {
        // Created once in the static initializer in SYNCHRONIZED mode. get() casts the held value
        // to AdsSettings.
        instance = h8.d_2.F(
                jb.i_2.SYNCHRONIZED, new ServiceResolver(new SettingsProvider(), 11));
    }

    public static AdsSettings get() {
        return (AdsSettings) ((jb.h_2) SettingsProvider.instance).getValue();
    }

    @Override
    public final org.koin.core.Koin session() {
        return ChatScreens.getKoin();
    }
}
