package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base URL plus "/v1/chats/file/message", read once at class initialization. A later base URL
 * update does not rebuild INSTANCE.
 */
public final class SendFileInChatEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Send file in chat endpoint
    public static final SendFileInChatEndpoint INSTANCE = new SendFileInChatEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/chats/file/message"));

    public SendFileInChatEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof SendFileInChatEndpoint;
    }
    @Override
    public final int hashCode() {
        return 1213875431;
    }
    @Override
    public final String toString() {
        return "SendFileInChat";
    }
}
