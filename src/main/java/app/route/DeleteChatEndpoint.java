package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/chats", read once when the class is first initialized. It is not rebuilt on
 * later base URL changes.
 */
public final class DeleteChatEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Delete chat endpoint
    public static final DeleteChatEndpoint INSTANCE = new DeleteChatEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/chats"));

    public DeleteChatEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DeleteChatEndpoint;
    }
    @Override
    public final int hashCode() {
        return 992118569;
    }
    @Override
    public final String toString() {
        return "DeleteChat";
    }
}
