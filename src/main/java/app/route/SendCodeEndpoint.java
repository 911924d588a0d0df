package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/users/auth/code/resend", captured once at class initialization. It is not
 * rebuilt on later base URL changes.
 */
public final class SendCodeEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Send code endpoint
    public static final SendCodeEndpoint INSTANCE = new SendCodeEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/auth/code/resend"));

    public SendCodeEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof SendCodeEndpoint;
    }
    @Override
    public final int hashCode() {
        return 633855643;
    }
    @Override
    public final String toString() {
        return "SendCode";
    }
}
