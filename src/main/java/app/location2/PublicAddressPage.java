/*
 * Single shared route for the public address profile page, created once with a fixed address
 * string.
 */
package app.location2;

import app.route.Route;

public final class PublicAddressPage extends Route {
    public static final PublicAddressPage INSTANCE = new PublicAddressPage("https://portal.example/profile/public/address");

    public PublicAddressPage(String route) {
        super(route);
    }
}
