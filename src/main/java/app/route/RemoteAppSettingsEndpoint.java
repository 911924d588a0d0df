package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/info/settings", fixed at class initialization. Later base URL updates leave
 * INSTANCE unchanged.
 */
public final class RemoteAppSettingsEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Remote app settings endpoint
    public static final RemoteAppSettingsEndpoint INSTANCE = new RemoteAppSettingsEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/info/settings"));

    public RemoteAppSettingsEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof RemoteAppSettingsEndpoint;
    }
    @Override
    public final int hashCode() {
        return -1040144648;
    }
    @Override
    public final String toString() {
        return "RemoteAppSettings";
    }
}
