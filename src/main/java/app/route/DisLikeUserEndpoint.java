package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/home/dislike", read once at class initialization. Later base URL changes are
 * not picked up.
 */
public final class DisLikeUserEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Dislike user endpoint
    public static final DisLikeUserEndpoint INSTANCE = new DisLikeUserEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/home/dislike"));
    /** The full address, as the remote API reads it. */
    public static final String PATH = INSTANCE.route;

    public DisLikeUserEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DisLikeUserEndpoint;
    }
    @Override
    public final int hashCode() {
        return -1452994582;
    }
    @Override
    public final String toString() {
        return "DisLikeUser";
    }
}
