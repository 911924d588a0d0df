package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/users/profile/image", fixed when the class is first initialized.
 */
public final class ProfileImageEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Profile image endpoint
    public static final ProfileImageEndpoint INSTANCE = new ProfileImageEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/profile/image"));

    public ProfileImageEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ProfileImageEndpoint;
    }
    /**
     * A constant hash stays consistent with the type-only equals above.
     */
    @Override
    public final int hashCode() {
        return -1918709960;
    }
    @Override
    public final String toString() {
        return "ProfileImage";
    }
}
