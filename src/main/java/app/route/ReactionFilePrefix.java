package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * The trailing "/" lets a reaction file name be appended directly. The base URL is read once, at
 * class initialization.
 */
public final class ReactionFilePrefix extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Reaction file prefix
    public static final ReactionFilePrefix INSTANCE = new ReactionFilePrefix(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/files/chat/reactions/"));

    public ReactionFilePrefix(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ReactionFilePrefix;
    }
    @Override
    public final int hashCode() {
        return 1924795041;
    }
    @Override
    public final String toString() {
        return "ReactionPrefix";
    }
}
