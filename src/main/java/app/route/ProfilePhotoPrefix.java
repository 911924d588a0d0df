package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ends in "/" so a photo file name can be appended as is. The base URL is read once, at class
 * initialization.
 */
public final class ProfilePhotoPrefix extends Route {

    /* The endpoint route is calculated using the base URL and the following URI */
    // Profile photo prefix
    public static final ProfilePhotoPrefix INSTANCE = new ProfilePhotoPrefix(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/v1/files/profile/"));
    public static final ProfilePhotoPrefix files = INSTANCE;
    public static final ProfilePhotoPrefix LIKE = INSTANCE;

    public ProfilePhotoPrefix(String _url) {
        super(_url);
    }

    /** The prefix a photo file name is appended to. */
    public final String getPrefix() {
        return route;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ProfilePhotoPrefix;
    }
    @Override
    public final int hashCode() {
        return 1465875329;
    }
    @Override
    public final String toString() {
        return "ProfilePhotoPrefix";
    }
}
