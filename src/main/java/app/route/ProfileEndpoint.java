package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * URL is the base URL plus "/v1/users/profile", read once when this class is first initialized.
 * Later base URL changes leave INSTANCE as it was.
 */
public final class ProfileEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Profile endpoint
    public static final ProfileEndpoint INSTANCE = new ProfileEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/profile"));

    public ProfileEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ProfileEndpoint;
    }
    @Override
    public final int hashCode() {
        return -1160486941;
    }
    @Override
    public final String toString() {
        return "Profile";
    }
}
