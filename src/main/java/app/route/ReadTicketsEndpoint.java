package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/tickets/seen", captured once when the class is first initialized. Later base
 * URL changes are not picked up.
 */
public final class ReadTicketsEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Read tickets endpoint
    public static final ReadTicketsEndpoint INSTANCE = new ReadTicketsEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/tickets/seen"));

    public ReadTicketsEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ReadTicketsEndpoint;
    }
    @Override
    public final int hashCode() {
        return -223442517;
    }
    @Override
    public final String toString() {
        return "ReadTickets";
    }
}
