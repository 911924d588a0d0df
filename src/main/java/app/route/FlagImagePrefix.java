package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the others, this path has no "/v1" segment. The trailing "/" takes a file name, and the
 * base URL is read once.
 */
public final class FlagImagePrefix extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Flag image prefix
    public static final FlagImagePrefix INSTANCE = new FlagImagePrefix(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/images/flags/"));

    public FlagImagePrefix(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof FlagImagePrefix;
    }
    @Override
    public final int hashCode() {
        return 589456242;
    }
    @Override
    public final String toString() {
        return "Flag";
    }
}
