package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base URL is captured once, at class initialization. Later updates do not rebuild INSTANCE.
 */
public final class AdvertisementEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Advertisement endpoint
    public static final AdvertisementEndpoint INSTANCE = new AdvertisementEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/advertisements"));

    public AdvertisementEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AdvertisementEndpoint;
    }
    /**
     * Constant hash matches equality, which checks only the type.
     */
    @Override
    public final int hashCode() {
        return 1872008383;
    }
    @Override
    public final String toString() {
        return "Advertisement";
    }
}
