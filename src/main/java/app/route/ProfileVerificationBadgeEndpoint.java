package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/users/profile/verification", captured once at class initialization. A later
 * base URL update does not change INSTANCE.
 */
public final class ProfileVerificationBadgeEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Profile verification badge endpoint
    public static final ProfileVerificationBadgeEndpoint INSTANCE = new ProfileVerificationBadgeEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/profile/verification"));

    public ProfileVerificationBadgeEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ProfileVerificationBadgeEndpoint;
    }
    @Override
    public final int hashCode() {
        return -985157467;
    }
    /**
     * The text differs from the class name.
     */
    @Override
    public final String toString() {
        return "ProfileVerificationBadge";
    }
}
