package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/users/rewards/ad", fixed when the class is first initialized. Later base URL
 * updates leave it unchanged.
 */
public final class RewardedAdEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Rewarded ad endpoint
    public static final RewardedAdEndpoint INSTANCE = new RewardedAdEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/rewards/ad"));

    public RewardedAdEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof RewardedAdEndpoint;
    }
    @Override
    public final int hashCode() {
        return 919752791;
    }
    @Override
    public final String toString() {
        return "RewardedAd";
    }
}
