package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/users/settings/account/delete", read once at class initialization. Later base
 * URL changes do not rebuild INSTANCE.
 */
public final class DeleteAccountEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Delete account endpoint
    public static final DeleteAccountEndpoint INSTANCE = new DeleteAccountEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/users/settings/account/delete"));

    public DeleteAccountEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DeleteAccountEndpoint;
    }
    @Override
    public final int hashCode() {
        return 617986236;
    }
    @Override
    public final String toString() {
        return "DeleteAccount";
    }
}
