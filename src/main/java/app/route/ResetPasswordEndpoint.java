package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/users/auth/reset/password", built once at class initialization. Later base
 * URL updates leave it unchanged.
 */
public final class ResetPasswordEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Reset password endpoint
    public static final ResetPasswordEndpoint INSTANCE = new ResetPasswordEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/auth/reset/password"));

    public ResetPasswordEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ResetPasswordEndpoint;
    }
    @Override
    public final int hashCode() {
        return 1975664580;
    }
    @Override
    public final String toString() {
        return "ResetPassword";
    }
}
