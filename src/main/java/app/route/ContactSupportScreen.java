/*
 * Marks the contact support screen with one fixed link, kept in the shared INSTANCE.
 */
package app.route;

public final class ContactSupportScreen extends Route {

    // Contact support screen
    public static final ContactSupportScreen INSTANCE = new ContactSupportScreen("https://links.example/contactSupport");

    public ContactSupportScreen(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ContactSupportScreen;
    }
    @Override
    public final int hashCode() {
        return -433413099;
    }
    @Override
    public final String toString() {
        // The text is ContactSupport, without the Screen ending the class name has, so printed
        // routes show it under that shorter name.
        return "ContactSupport";
    }
}
