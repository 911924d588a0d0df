package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/countries-provinces-cities/countries", built once at class initialization and
 * kept afterwards.
 */
public final class CountryEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Country endpoint
    public static final CountryEndpoint INSTANCE = new CountryEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/countries-provinces-cities/countries"));

    public CountryEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CountryEndpoint;
    }
    @Override
    public final int hashCode() {
        return 106769872;
    }
    @Override
    public final String toString() {
        return "Country";
    }
}
