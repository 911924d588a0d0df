package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * The trailing "/" lets a file name be appended directly. The base URL part is read once, at class
 * initialization, and then kept.
 */
public final class AdImageEndpointPrefix extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Ad image prefix
    public static final AdImageEndpointPrefix INSTANCE = new AdImageEndpointPrefix(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/files/advertisement/"));
    public static final String prefix = INSTANCE.getUrl();

    public AdImageEndpointPrefix(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AdImageEndpointPrefix;
    }
    @Override
    public final int hashCode() {
        return -1206709660;
    }
    @Override
    public final String toString() {
        return "AdImagePrefix";
    }
}
