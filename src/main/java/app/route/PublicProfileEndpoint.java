package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/users/profile/public", fixed at class initialization. Later base URL changes
 * leave it untouched.
 */
public final class PublicProfileEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Public profile endpoint
    public static final PublicProfileEndpoint INSTANCE = new PublicProfileEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/profile/public"));

    public PublicProfileEndpoint(String _url) {
        super(_url);
    }

    /**
     * Only the type matters for equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof PublicProfileEndpoint;
    }
    @Override
    public final int hashCode() {
        return -1339074118;
    }
    @Override
    public final String toString() {
        return "PublicProfile";
    }
}
