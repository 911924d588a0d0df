package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ends in "/" so a file name can be appended directly, as in "/v1/files/chat/file/" plus a name.
 * The base URL is read once, at class initialization.
 */
public final class DownloadVoiceMessageEndpoint extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Download voice message endpoint
    public static final DownloadVoiceMessageEndpoint INSTANCE = new DownloadVoiceMessageEndpoint(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/files/chat/file/"));

    public DownloadVoiceMessageEndpoint(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DownloadVoiceMessageEndpoint;
    }
    @Override
    public final int hashCode() {
        return 332890915;
    }
    @Override
    public final String toString() {
        return "DownloadVoiceMessage";
    }
}
