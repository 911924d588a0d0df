/*
 * A Route subclass whose path is given at construction, with one shared constant instance for the
 * public profile address.
 */
package app.gallery3;

import app.route.Route;

public final class ProfileUrl extends Route {
    public static final ProfileUrl PUBLIC_PROFILE =
            new ProfileUrl("https://app.example/profile/public");

    public ProfileUrl(String path) {
        super(path);
    }
}
