package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/users/profile/gender", read once when the class is initialized. Later base
 * URL changes are not reflected.
 */
public final class ChangeGenderEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Change gender endpoint
    public static final ChangeGenderEndpoint INSTANCE = new ChangeGenderEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/profile/gender"));

    public ChangeGenderEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ChangeGenderEndpoint;
    }
    /**
     * Constant hash, consistent with type-only equals.
     */
    @Override
    public final int hashCode() {
        return 723086487;
    }
    @Override
    public final String toString() {
        return "ChangeGender";
    }
}
