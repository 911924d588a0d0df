/*
 * Singleton route whose destination is a fixed public education-profile address handed to the
 * Route constructor.
 */
package app.navigation;

import app.route.Route;

public final class EducationProfileLink extends Route {
    public static final EducationProfileLink INSTANCE = new EducationProfileLink("https://portal.example/profile/public/education");

    public EducationProfileLink(String str) {
        super(str);
    }
}
