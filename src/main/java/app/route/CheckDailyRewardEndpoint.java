package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/users/rewards/daily/available". It is read once, when the class is first
 * initialized, and not rebuilt on later base URL changes.
 */
public final class CheckDailyRewardEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Check daily reward endpoint
    public static final CheckDailyRewardEndpoint INSTANCE = new CheckDailyRewardEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/rewards/daily/available"));
    /** The full address, as the remote API reads it. */
    public static final String PATH = INSTANCE.route;

    public CheckDailyRewardEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CheckDailyRewardEndpoint;
    }
    @Override
    public final int hashCode() {
        return -1397703802;
    }
    @Override
    public final String toString() {
        return "CheckDailyReward";
    }
}
