package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/users/auth/verify/code". It is built once, when this class is first
 * initialized, and kept afterwards.
 */
public final class CheckCodeEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Check code endpoint
    public static final CheckCodeEndpoint INSTANCE = new CheckCodeEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/auth/verify/code"));

    public CheckCodeEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CheckCodeEndpoint;
    }
    @Override
    public final int hashCode() {
        return -1427934513;
    }
    @Override
    public final String toString() {
        return "CheckCode";
    }
}
