package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/users/rewards/daily/claim", fixed at class initialization. A later base URL
 * update does not rebuild INSTANCE.
 */
public final class ClaimRewardEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Claim reward endpoint
    public static final ClaimRewardEndpoint INSTANCE = new ClaimRewardEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/rewards/daily/claim"));
    /** The full address, as the remote API reads it. */
    public static final String PATH = INSTANCE.route;

    public ClaimRewardEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ClaimRewardEndpoint;
    }
    @Override
    public final int hashCode() {
        return -233967675;
    }
    @Override
    public final String toString() {
        return "ClaimReward";
    }
}
