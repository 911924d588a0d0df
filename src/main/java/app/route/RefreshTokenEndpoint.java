package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/users/auth/refresh", captured once when the class is first initialized. A
 * later base URL update leaves it unchanged.
 */
public final class RefreshTokenEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Refresh token endpoint
    public static final RefreshTokenEndpoint INSTANCE = new RefreshTokenEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/auth/refresh"));

    public RefreshTokenEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof RefreshTokenEndpoint;
    }
    @Override
    public final int hashCode() {
        return 1116390884;
    }
    @Override
    public final String toString() {
        return "RefreshToken";
    }
}
