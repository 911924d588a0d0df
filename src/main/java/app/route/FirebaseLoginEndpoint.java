package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/users/auth/apple", built once when the class is first initialized. Later base
 * URL updates leave it unchanged.
 */
public final class FirebaseLoginEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Firebase login endpoint
    public static final FirebaseLoginEndpoint INSTANCE = new FirebaseLoginEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/auth/apple"));

    public FirebaseLoginEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof FirebaseLoginEndpoint;
    }
    @Override
    public final int hashCode() {
        return -389612452;
    }
    @Override
    public final String toString() {
        return "FirebaseLogin";
    }
}
