/*
 * Route for the public smoking profile page, built once in the static initializer and shared
 * through INSTANCE.
 */
package app.camera.settings;

import app.route.Route;

public final class SmokingUrl extends Route {
    public static final SmokingUrl INSTANCE;

    public SmokingUrl(String url) {
        super(url);
    }

    static {
        SmokingUrl smokingUrl = new SmokingUrl("https://app.service.example/profile/public/smoking");
        INSTANCE = smokingUrl;
    }
}
