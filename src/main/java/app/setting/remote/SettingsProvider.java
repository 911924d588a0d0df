package app.setting.remote;

import ads.AdHelper;
import app.realtime.ServiceResolver;
import holder.KoinHolder;
import auth.contract.SessionProvider;

public final class SettingsProvider implements SessionProvider {
    public static final Object instance;

    static {
        // Created once in the static initializer in SYNCHRONIZED mode. get() casts the held value
        // to AdHelper.
        instance = h8.d_2.F(
                kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(new SettingsProvider(), 11));
    }

    public static AdHelper get() {
        return (AdHelper) ((kotlin.Lazy) SettingsProvider.instance).getValue();
    }

    @Override
    public final org.koin.core.Koin session() {
        return KoinHolder.getKoin();
    }
}
