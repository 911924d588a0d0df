package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/notifications/hide", captured once when the class is first initialized. A
 * later base URL update does not change INSTANCE.
 */
public final class DeleteNotificationEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Delete notification endpoint
    public static final DeleteNotificationEndpoint INSTANCE = new DeleteNotificationEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/notifications/hide"));
    /** The full address, as the remote API reads it. */
    public static final String PATH = INSTANCE.route;

    public DeleteNotificationEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DeleteNotificationEndpoint;
    }
    @Override
    public final int hashCode() {
        return -1129702468;
    }
    @Override
    public final String toString() {
        return "DeleteNotification";
    }
}
