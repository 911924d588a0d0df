package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/users/profile/ref", fixed when the class is first initialized. A later base
 * URL update leaves it unchanged.
 */
public final class RefCodeEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Ref code endpoint
    public static final RefCodeEndpoint INSTANCE = new RefCodeEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/profile/ref"));

    public RefCodeEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof RefCodeEndpoint;
    }
    @Override
    public final int hashCode() {
        return 232992602;
    }
    @Override
    public final String toString() {
        return "RefCode";
    }
}
